package unnamed;

import java.util.List;

/**
 * Reçoit les achats déjà faits, demandés à la connexion, et les traite comme des achats reçus.
 */
public final class PurchasesQueryCallback implements PurchasesResponseListener {
    public final PlayBillingManager manager;

    public PurchasesQueryCallback(PlayBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode == 0) {
            this.manager.onPurchasesUpdated(billingResult, purchases);
        }
    }
}
