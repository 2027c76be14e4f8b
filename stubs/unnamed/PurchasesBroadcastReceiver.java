// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: the receiver of the store's purchase broadcasts; it passes on the response code only, never a purchase.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PurchasesBroadcastReceiver extends BroadcastReceiver {
    public final BroadcastManager manager;
    public final PurchasesListener listener;
    public boolean registered;

    public PurchasesBroadcastReceiver(BroadcastManager manager, PurchasesListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BillingResult result = new BillingResult();
        result.responseCode = BillingHelper.getResponseCode(intent.getExtras(), "BillingBroadcastManager");
        listener.onPurchasesUpdated(result, null);
    }
}
