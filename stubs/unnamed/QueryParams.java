// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: the parameters of a product details query.
package unnamed;

import java.util.ArrayList;

public final class QueryParams {
    public String skuType;
    public ArrayList<String> skusList;

    public static final class Builder {
        public String skuType;
        public ArrayList<String> skusList;

        /**
         * Nothing is checked here, so a null skuType or skusList passes through; Play Billing's
         * build throws IllegalArgumentException instead.
         */
        public QueryParams build() {
            QueryParams params = new QueryParams();
            params.skuType = skuType;
            params.skusList = skusList;
            return params;
        }
    }
}
