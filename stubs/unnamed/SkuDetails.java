// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: a product's details, read from the store's JSON.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class SkuDetails {
    public final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getType() {
        return json.optString("type");
    }
}
