// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: holds the receiver of the store's purchase broadcasts.
package unnamed;

import android.content.Context;

public final class BroadcastManager {
    public final Context context;
    public final PurchasesBroadcastReceiver receiver;

    public BroadcastManager(Context context, PurchasesListener listener) {
        this.context = context;
        this.receiver = new PurchasesBroadcastReceiver(this, listener);
    }
}
