package unnamed;

import java.util.List;

/**
 * Receives the past purchases, queried on connection, and handles them as received purchases.
 */
public final class PurchasesQueryCallback implements PurchasesResponseListener {
    public final PlayBillingManager manager;

    public PurchasesQueryCallback(PlayBillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Only response code 0 (OK in Play Billing) passes the purchases on; any other code drops
        // the list.
        if (billingResult.responseCode == 0) {
            this.manager.onPurchasesUpdated(billingResult, purchases);
        }
    }
}
