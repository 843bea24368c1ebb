// Stand-in for the in-app billing service, which can't be had here: setup succeeds, the inventory
// is empty, and every purchase fails, so the app stays unpaid.
package app.table.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.pelralia.error.ErrorCode;

public class BillingHelper {
	public interface SetupListener {
		void onSetupFinished(ErrorCode errorCode);
	}

	public interface InventoryListener {
		void onQueryInventoryFinished(ErrorCode error, Inventory inventory);
	}

	public interface PurchaseListener {
		void onPurchaseFinished(ErrorCode error, Purchase purchase);
	}

	public interface ConsumeListener {
		void onConsumeFinished(Purchase purchase, ErrorCode error);
	}

	public BillingHelper(Context context, String base64PublicKey) {
	}

	public void enableDebugLogging(boolean enable) {
	}

	public void startSetup(SetupListener listener) {
		listener.onSetupFinished(new ErrorCode(0, "Setup successful."));
	}

	public void queryInventoryAsync(InventoryListener listener) {
		listener.onQueryInventoryFinished(new ErrorCode(0, "Inventory refresh successful."), new Inventory());
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode, PurchaseListener listener, String payload) {
		listener.onPurchaseFinished(new ErrorCode(3, "Billing is unavailable."), null);
	}

	public void consumeAsync(Purchase purchase, ConsumeListener listener) {
		listener.onConsumeFinished(purchase, new ErrorCode(0, "Consumed."));
	}

	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public void dispose() {
	}
}
