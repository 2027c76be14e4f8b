// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: the parameters of an acknowledgement.
package unnamed;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
