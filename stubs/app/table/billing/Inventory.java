// Stand-in for the billing service's inventory: it holds no purchases.
package app.table.billing;

public class Inventory {
	public Purchase getPurchase(String sku) {
		return null;
	}
}
