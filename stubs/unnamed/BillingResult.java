// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: a response code and its message.
package unnamed;

public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";
}
