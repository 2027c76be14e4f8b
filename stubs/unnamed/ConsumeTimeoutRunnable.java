// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: what a consumption that timed out reports.
package unnamed;

public final class ConsumeTimeoutRunnable implements Runnable {
    public final int kind;
    public final ConsumeResponseListener listener;
    public final ConsumeParams params;

    public ConsumeTimeoutRunnable(int kind, ConsumeResponseListener listener, ConsumeParams params) {
        this.kind = kind;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.onConsumeResponse(BillingResults.SERVICE_TIMEOUT, params.purchaseToken);
    }
}
