// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: the parameters of a purchase flow.
package unnamed;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean packageNameProvided;
    public String accountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public ProductDetailsList productDetailsParamsList;

    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int prorationMode;
    }

    /** One product of a flow built from product details (the flows here use SkuDetails only). */
    public static final class ProductDetailsParams {
    }
}
