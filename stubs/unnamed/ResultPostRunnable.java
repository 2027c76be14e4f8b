// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: hands a purchase flow's result to the purchases listener, with no purchase.
package unnamed;

public final class ResultPostRunnable implements Runnable {
    public final int kind;
    public final BillingClient client;
    public final BillingResult result;

    public ResultPostRunnable(int kind, BillingClient client, BillingResult result) {
        this.kind = kind;
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.purchasesListener.onPurchasesUpdated(result, null);
    }
}
