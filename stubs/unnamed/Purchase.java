// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: a purchase, built from the store's JSON and its signature.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject json;
    public final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.json = new JSONObject(jsonPurchaseInfo);
        this.signature = signature;
    }

    /** 1 purchased (the JSON's purchaseState 0 or absent), 2 pending otherwise. */
    public int getPurchaseState() {
        return json.optInt("purchaseState", 0) == 0 ? 1 : 2;
    }
}
