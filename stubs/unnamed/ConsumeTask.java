// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: a consumption; without a store it answers "billing unavailable" on the client's handler.
package unnamed;

import java.util.concurrent.Callable;

public final class ConsumeTask implements Callable<Void> {
    public final BillingClient client;
    public final ConsumeParams params;
    public final ConsumeResponseListener listener;

    public ConsumeTask(BillingClient client, ConsumeParams params, ConsumeResponseListener listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        client.handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onConsumeResponse(BillingResults.BILLING_UNAVAILABLE, params.purchaseToken);
            }
        });
        return null;
    }
}
