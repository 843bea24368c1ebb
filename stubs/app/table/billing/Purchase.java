// Stand-in for a billing service purchase; the stand-in service never makes one.
package app.table.billing;

public class Purchase {
	public String sku, developerPayload;
	public long purchaseTime;

	public String getSku() {
		return sku;
	}

	public long getPurchaseTime() {
		return purchaseTime;
	}

	public String getDeveloperPayload() {
		return developerPayload;
	}
}
