package unnamed;

/**
 * Fin de la consommation d'un achat consommable (le don) : une fois consommé, il n'est plus
 * compté parmi les achats et peut être acheté de nouveau.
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
        if (billingResult.responseCode == 0) {
            this.manager.purchaseList.remove(new SkuInfo(this.sku, ""));
        }
    }
}
