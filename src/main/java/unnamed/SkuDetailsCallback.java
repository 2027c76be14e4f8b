package unnamed;

import java.util.ArrayList;

/**
 * Receives the details of the products requested on connection and stores them in
 * skuDetailsList (identifier, then title and price).
 */
public final class SkuDetailsCallback implements SkuDetailsResponseListener {
    public final PlayBillingManager manager;

    public SkuDetailsCallback(PlayBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList skuDetailsList) {
        // On a failure or a null list, the previous skuDetailsList stays as it was.
        if (billingResult.responseCode != 0 || skuDetailsList == null) {
            return;
        }
        ArrayList<SkuInfo> infos = new ArrayList<>();
        for (Object item : skuDetailsList) {
            SkuDetails skuDetails = (SkuDetails) item;
            // optString does not throw on a missing key, so an incomplete product is still listed.
            infos.add(new SkuInfo(skuDetails.json.optString("productId"),
                    skuDetails.json.optString("title") + " " + skuDetails.json.optString("price")));
        }
        // The list is replaced whole, never merged with the previous one.
        this.manager.skuDetailsList = infos;
    }
}
