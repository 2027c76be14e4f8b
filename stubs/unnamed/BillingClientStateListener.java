// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: the listener told how the connection to the store ended.
package unnamed;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
