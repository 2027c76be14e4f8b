package unnamed;

/**
 * End of consuming a consumable purchase (the donation): once consumed, it is no longer
 * counted among the purchases and can be bought again.
 */
public final class ConsumeCallback implements ConsumeResponseListener {
    public final PlayBillingManager manager;
    public final Purchase purchase;
    public final String sku;

    public ConsumeCallback(PlayBillingManager manager, Purchase purchase, String sku) {
        this.manager = manager;
        this.purchase = purchase;
        this.sku = sku;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Only code 0 removes the entry; on any other response the purchase stays listed.
        if (billingResult.responseCode == 0) {
            this.manager.purchaseList.remove(new SkuInfo(this.sku, ""));
        }
    }
}
