// Stand-in for the Play Billing client library (com.android.billingclient, not served by Maven Central), under the
// name PlayBillingManager gives it in package unnamed. It answers as a device without a store: billing unavailable.
// Here: the client. It never reaches the ready state (connectionState 2): no store answers its bind,
// every query answers "disconnected" with nothing in it, and no purchase comes from it.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class BillingClient {
    public final String libraryVersion = "stand-in";
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PurchasesListener purchasesListener;
    public final BroadcastManager broadcastManager;
    public final boolean pendingPurchasesEnabled;
    public final boolean alternativeBillingEnabled = false;
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int connectionState;
    public BillingServiceConnection serviceConnection;
    // What a connected store would support: nothing, as none is connected.
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean offerTokensSupported;
    public boolean billingApiV9Supported;
    public boolean billingApiV15Supported;

    public BillingClient(boolean enablePendingPurchases, Context context, PurchasesListener listener) {
        this.pendingPurchasesEnabled = enablePendingPurchases;
        this.context = context.getApplicationContext();
        this.purchasesListener = listener;
        this.broadcastManager = new BroadcastManager(this.context, listener);
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    /**
     * Answers at once on the calling thread, with an empty list even when ready; the library
     * answers on the main thread.
     */
    public void querySkuDetailsAsync(QueryParams params, SkuDetailsResponseListener listener) {
        listener.onSkuDetailsResponse(isReady() ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED, new ArrayList());
    }

    public void queryPurchases(PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(isReady() ? BillingResults.OK : BillingResults.SERVICE_DISCONNECTED, new ArrayList<Purchase>());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Fails even when ready, unlike the library, which acknowledges with the store.
        listener.onAcknowledgePurchaseResponse(isReady() ? BillingResults.BILLING_UNAVAILABLE : BillingResults.SERVICE_DISCONNECTED);
    }

    /** Runs the task at once (there is no service to wait for); the timeout never fires. */
    public Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler resultHandler) {
        FutureTask future = new FutureTask(task);
        future.run();
        return future;
    }

    public Handler getResultHandler() {
        return handler;
    }

    public BillingResult getFailureResult() {
        return BillingResults.SERVICE_DISCONNECTED;
    }
}
