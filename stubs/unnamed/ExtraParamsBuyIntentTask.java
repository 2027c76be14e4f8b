// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: the request of a buy intent with extra parameters; without a store it answers "billing unavailable".
package unnamed;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class ExtraParamsBuyIntentTask implements Callable<Bundle> {
    public final BillingClient client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final BillingFlowParams params;
    public final Bundle extraParams;

    public ExtraParamsBuyIntentTask(BillingClient client, int apiVersion, String sku, String skuType,
            BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return BuyIntentTask.unavailable();
    }
}
