/*
 * Runs in-app purchases through a bundled billing client. startConnection binds to the Play Store
 * billing service and, once setup reports code 0, queries details and existing purchases for every
 * product in skuList. launchPurchase queries one product, builds the buy-intent bundle and starts
 * ProxyBillingActivity. Purchases come back through onPurchasesUpdated into processPurchase, which
 * consumes the "nod" product, acknowledges the rest and records owned products in purchaseList.
 * activity must be assigned before startConnection or processPurchase runs, and billingClient
 * exists only after startConnection, so that call has to come first.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlayBillingManager implements PurchasesListener {

    /**
     * Shared instance, created lazily by getInstance; the field is public, so other code can also
     * replace it.
     */
    public static PlayBillingManager instance;

    /**
     * Created and replaced by each startConnection call and null until the first one;
     * launchPurchase and the consume and acknowledge paths dereference it.
     */
    public BillingClient billingClient;
    /**
     * Must be set by the caller before startConnection, which throws without it, and before
     * processPurchase, which needs its application context to resolve product names.
     */
    public AppCompatActivity activity;
    /**
     * Holds unresolved keys; every use passes them through SkuNames.resolve with the activity's
     * context before comparing them with store product ids. List order is the order
     * processPurchase tests them.
     */
    public final ArrayList<String> skuList = new ArrayList<>();
    /**
     * Searched linearly by findSkuDetails; starts empty in the constructor.
     */
    public ArrayList<SkuInfo> skuDetailsList;

    /**
     * Products recorded as owned, stored under their resolved names with an empty second SkuInfo
     * argument; each add is guarded by a contains check.
     */
    public final ArrayList<SkuInfo> purchaseList;

    /**
     * Set true only after a setup result with code 0, and back to false when the service
     * disconnects.
     */
    public boolean connected;

    /**
     * synchronized, so concurrent first calls create a single shared instance; the public
     * constructor can still make others.
     */
    public static synchronized PlayBillingManager getInstance() {
        if (instance == null) {
            instance = new PlayBillingManager();
        }
        return instance;
    }

    /**
     * The constructor has no Context, so the keys are stored as they stand and resolved at each
     * use.
     */
    public PlayBillingManager() {
        skuList.add("nod");
        skuList.add("secnonnanoitavitcased");
        skuList.add("onorhcsetunimkcap");
        skuList.add("ifededomsepytkcap");
        skuList.add("sdroccaifededomsepytkcap");
        skuList.add("7sdroccaepytkcap");
        skuList.add("guasdroccaepytkcap");
        skuList.add("midsdroccaepytkcap");
        skuDetailsList = new ArrayList<>();
        purchaseList = new ArrayList<>();
        connected = false;
    }

    /**
     * A null list is ignored. billingResult's code is not inspected, so every purchase in a
     * non-null list goes to processPurchase.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (list != null) {
            for (Purchase purchase : list) {
                processPurchase(purchase);
            }
        }
    }

    /**
     * Linear scan over purchaseList by sku. Entries hold resolved names, so the argument must be a
     * resolved product id to match.
     */
    public final boolean containsPurchase(String packageName) {
        if (purchaseList == null) {
            return false;
        }
        for (int i = 0; i < purchaseList.size(); i++) {
            if (purchaseList.get(i).sku.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry whose sku equals the argument, or null when none does.
     */
    public final SkuInfo findSkuDetails(String packageName) {
        if (skuDetailsList == null) {
            return null;
        }
        for (int i = 0; i < skuDetailsList.size(); i++) {
            if (skuDetailsList.get(i).sku.equals(packageName)) {
                return skuDetailsList.get(i);
            }
        }
        return null;
    }

    /**
     * Passes str to the store exactly as given, without SkuNames.resolve, so callers supply the
     * resolved product id. The work finishes asynchronously inside the SKU-details callback. That
     * callback either starts ProxyBillingActivity or posts a failure BillingResult through the
     * client's handler.
     */
    public final void launchPurchase(final String str) {
        try {
            // An already-owned product returns silently without any query or result.
            if (!containsPurchase(str)) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(str);

                // Queries exactly one product of type "inapp", so the callback normally gets back
                // at most one SkuDetails.
                QueryParams.Builder builder2 = new QueryParams.Builder();
                builder2.skusList = new ArrayList<String>(arrayList);
                builder2.skuType = "inapp";

                // Everything in the listener runs later on the callback's thread. The surrounding
                // try covers only the synchronous part up to this call.
                billingClient.querySkuDetailsAsync(builder2.build(),
                        new SkuDetailsResponseListener() {
                            @Override
                            public final void onSkuDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
                                // Only code 0 continues. Any other response code ends the flow
                                // without a posted result.
                                if (billingResult.responseCode == 0) {
                                    // Exactly one result is required. An empty, null or multi-item
                                    // response does nothing.
                                    if (arrayList != null && arrayList.size() == 1) {
                                        SkuDetails skuDetails = (SkuDetails) arrayList.get(0);

                                        // The parameter list is built from that single detail, so
                                        // it always holds one element here.
                                        ArrayList skuDetailsParamsList = new ArrayList();
                                        skuDetailsParamsList.add(skuDetails);

                                        boolean hasSkus = !skuDetailsParamsList.isEmpty();

                                        if (!hasSkus) {
                                            throw new IllegalArgumentException(
                                                    "Details of the products must be provided.");
                                        }

                                        if (!hasSkus) {
                                            throw null;
                                        } else if (skuDetailsParamsList.contains(null)) {
                                            throw new IllegalArgumentException("SKU cannot be null.");
                                        } else {
                                            // Only lists with several items are validated. All
                                            // types must match unless either side is
                                            // "play_pass_subs", and under the same exemption all
                                            // must share the first item's packageName. With the
                                            // single item built above this block is skipped.
                                            if (skuDetailsParamsList.size() > 1) {
                                                final SkuDetails skuDetails2 = (SkuDetails) skuDetailsParamsList.get(0);
                                                final String firstType = skuDetails2.getType();
                                                int size2 = skuDetailsParamsList.size();
                                                for (int i2 = 0; i2 < size2; i2++) {
                                                    final SkuDetails skuDetails3 = (SkuDetails) skuDetailsParamsList.get(i2);
                                                    if (!firstType.equals("play_pass_subs") && !skuDetails3.getType()
                                                            .equals("play_pass_subs")
                                                            && !firstType.equals(skuDetails3.getType())) {
                                                        throw new IllegalArgumentException(
                                                                "SKUs should have the same type.");
                                                    }
                                                }

                                                final String str2 = skuDetails2.json.optString("packageName");
                                                int size3 = skuDetailsParamsList.size();
                                                for (int i3 = 0; i3 < size3; i3++) {
                                                    final SkuDetails skuDetails4 = (SkuDetails) skuDetailsParamsList.get(
                                                            i3);
                                                    if (!firstType.equals("play_pass_subs") && !skuDetails4.getType()
                                                            .equals("play_pass_subs")
                                                            && !str2.equals(skuDetails4.json.optString("packageName"))) {
                                                        throw new IllegalArgumentException(
                                                                "All SKUs must have the same package name.");
                                                    }
                                                }
                                            }

                                            final BillingFlowParams billingFlowParams = new BillingFlowParams();
                                            // True when the item's JSON has a non-empty
                                            // packageName. This later counts as an extra parameter
                                            // that requires extraParamsSupported.
                                            billingFlowParams.packageNameProvided =
                                                    hasSkus && !((SkuDetails) skuDetailsParamsList.get(0)).json.optString(
                                                            "packageName").isEmpty();

                                            billingFlowParams.accountId = null;
                                            billingFlowParams.obfuscatedProfileId = null;

                                            // Both old-purchase inputs and the external
                                            // transaction id are null here, so both flags are
                                            // false and the mutual-exclusion check passes.
                                            boolean hasOldSkuInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                                            boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
                                            if (hasOldSkuInfo && hasExternalTransactionId) {
                                                throw new IllegalArgumentException(
                                                        "Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                            }

                                            // A null old token and proration mode 0 mean this flow
                                            // is a plain purchase, not a subscription replacement.
                                            BillingFlowParams.SubscriptionUpdateParams updateParams =
                                                    new BillingFlowParams.SubscriptionUpdateParams();

                                            updateParams.oldPurchaseToken = null;
                                            updateParams.prorationMode = 0;

                                            billingFlowParams.subscriptionUpdateParams = updateParams;
                                            billingFlowParams.skuDetailsList = new ArrayList(skuDetailsParamsList);
                                            billingFlowParams.offerPersonalized = false;

                                            // The product-details list is empty, so the SkuDetails
                                            // path of the bundle building below is the one used.
                                            ProductDetailsIterator emptyIterator = ProductDetailsList.EMPTY_ITERATOR;
                                            billingFlowParams.productDetailsParamsList = ProductDetailsArrayList.EMPTY;

                                            // Captures the client and activity now, so later
                                            // reassignment of the fields does not affect this
                                            // flow.
                                            final BillingClient client = billingClient;
                                            final Activity activity2 = activity;
                                            // When the client is not ready, the flow skips to
                                            // posting SERVICE_DISCONNECTED at the end.
                                            boolean ready = client.isReady();
                                            Handler handler = client.handler;
                                            BillingResult billingResult2 = null;
                                            if (ready) {
                                                ArrayList list = new ArrayList();
                                                list.addAll(billingFlowParams.skuDetailsList);
                                                ProductDetailsList productDetailsList = billingFlowParams.productDetailsParamsList;

                                                // Takes the first SkuDetails and the first
                                                // product-details entry. The first item's id and
                                                // type become the primary arguments of the buy
                                                // intent.
                                                Iterator it = list.iterator();
                                                SkuDetails firstSku = (SkuDetails) (it.hasNext() ? it.next() : null);
                                                Iterator it2 = productDetailsList.iterator();
                                                BillingFlowParams.ProductDetailsParams productParams =
                                                        (BillingFlowParams.ProductDetailsParams) (it2.hasNext() ? it2.next() : null);
                                                if (firstSku == null) {
                                                    productParams.getClass();
                                                    throw null;
                                                }

                                                JSONObject jSONObject = firstSku.json;
                                                String optString = jSONObject.optString("productId");
                                                String skuType = firstSku.getType();
                                                // Account id, profile id and offerPersonalized are
                                                // fixed as null, null and false above, and proration
                                                // is 0. So this is true exactly when
                                                // packageNameProvided is true.
                                                boolean hasExtraParams = !(billingFlowParams.accountId == null
                                                        && billingFlowParams.obfuscatedProfileId == null
                                                        && billingFlowParams.subscriptionUpdateParams.prorationMode == 0
                                                        && !billingFlowParams.packageNameProvided
                                                        && !billingFlowParams.offerPersonalized);
                                                // Capability checks run in order and the first
                                                // unsupported one decides the result: subscriptions,
                                                // then extra params, then multi-item, then product
                                                // details.
                                                if (skuType.equals("subs") && !client.subscriptionsSupported) {
                                                    BillingHelper.logWarn("BillingClient",
                                                            "Current client doesn't support subscriptions.");
                                                    billingResult2 = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
                                                } else if (hasExtraParams && !client.extraParamsSupported) {
                                                    BillingHelper.logWarn("BillingClient",
                                                            "Current client doesn't support extra params for buy intent.");
                                                    billingResult2 = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
                                                } else if (list.size() > 1 && !client.multiItemSupported) {
                                                    BillingHelper.logWarn("BillingClient",
                                                            "Current client doesn't support multi-item purchases.");
                                                    billingResult2 = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
                                                } else if (!productDetailsList.isEmpty() && !client.productDetailsSupported) {
                                                    BillingHelper.logWarn("BillingClient",
                                                            "Current client doesn't support purchases with ProductDetails.");
                                                    billingResult2 = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
                                                } else {
                                                    // Stays null only when offer tokens turn out to be
                                                    // unsupported. In that case billingResult2 is
                                                    // already set and is posted below.
                                                    Callable callable = null;
                                                    // Clients with extra-param support get a Bundle of
                                                    // options and the API version chosen below.
                                                    // Otherwise a plain BuyIntentTask takes only the
                                                    // product id and type.
                                                    if (client.extraParamsSupported) {
                                                        boolean apiV9Supported = client.billingApiV9Supported;
                                                        boolean pendingEnabled = client.pendingPurchasesEnabled;
                                                        boolean alternativeBilling = client.alternativeBillingEnabled;
                                                        int coreCount = BillingHelper.CORE_COUNT;
                                                        Bundle bundle = new Bundle();
                                                        // The library version goes into every extra-params
                                                        // bundle. The other keys are added only when they
                                                        // have a value.
                                                        bundle.putString("playBillingLibraryVersion",
                                                                client.libraryVersion);
                                                        // Proration mode 0 means none, so the key is
                                                        // omitted; any other mode is passed through.
                                                        int prorationMode = billingFlowParams.subscriptionUpdateParams.prorationMode;
                                                        if (prorationMode != 0) {
                                                            bundle.putInt("prorationMode", prorationMode);
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.accountId)) {
                                                            bundle.putString("accountId",
                                                                    billingFlowParams.accountId);
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.obfuscatedProfileId)) {
                                                            bundle.putString("obfuscatedProfileId",
                                                                    billingFlowParams.obfuscatedProfileId);
                                                        }
                                                        if (billingFlowParams.offerPersonalized) {
                                                            bundle.putBoolean(
                                                                    "isOfferPersonalizedByDeveloper",
                                                                    true);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putStringArrayList(
                                                                    "skusToReplace", new ArrayList(
                                                                            Arrays.asList(new String[]{null})));
                                                        }
                                                        if (!TextUtils.isEmpty(billingFlowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                                                            bundle.putString(
                                                                    "oldSkuPurchaseToken",
                                                                    billingFlowParams.subscriptionUpdateParams.oldPurchaseToken);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString(
                                                                    "oldSkuPurchaseId", null);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString(
                                                                    "originalExternalTransactionId", null);
                                                        }
                                                        if (!TextUtils.isEmpty(null)) {
                                                            bundle.putString("paymentsPurchaseParams", null);
                                                        }
                                                        // Pending purchases are requested only when the
                                                        // client both supports API 9 and has pending
                                                        // purchases enabled.
                                                        if (apiV9Supported && pendingEnabled) {
                                                            bundle.putBoolean("enablePendingPurchases", true);
                                                        }
                                                        // Alternative billing is flagged whenever the client
                                                        // has it enabled.
                                                        if (alternativeBilling) {
                                                            bundle.putBoolean("enableAlternativeBilling", true);
                                                        }
                                                        boolean hasSkuPackageName;
                                                        // Each SkuDetails contributes one entry to each
                                                        // parallel list. The token list is the exception and
                                                        // only collects non-empty values.
                                                        if (!list.isEmpty()) {
                                                            ArrayList<String> arrayList2 = new ArrayList<>();
                                                            ArrayList<String> arrayList3 = new ArrayList<>();
                                                            ArrayList<String> arrayList4 = new ArrayList<>();
                                                            ArrayList<Integer> arrayList5 = new ArrayList<>();
                                                            ArrayList<String> arrayList6 = new ArrayList<>();
                                                            boolean hasOfferTypes = false;
                                                            boolean hasOfferTokens = false;
                                                            boolean hasOfferIds = false;
                                                            boolean hasDocIds = false;
                                                            // The lists stay index-aligned with the items, so
                                                            // the i-th entry of each describes the i-th
                                                            // SkuDetails.
                                                            for (SkuDetails skuDetails2 : (ArrayList<SkuDetails>) list) {
                                                                if (!skuDetails2.json.optString(
                                                                        "skuDetailsToken").isEmpty()) {
                                                                    arrayList2.add(skuDetails2.json.optString(
                                                                            "skuDetailsToken"));
                                                                }
                                                                // Reads "offerIdToken" first and falls back to
                                                                // "offer_id_token" when it is missing or empty.
                                                                String offerIdToken = skuDetails2.json.optString(
                                                                        "offerIdToken");
                                                                if (offerIdToken.isEmpty()) {
                                                                    offerIdToken = skuDetails2.json.optString(
                                                                            "offer_id_token");
                                                                }
                                                                String optString2 = skuDetails2.json.optString(
                                                                        "offer_id");
                                                                // optInt yields 0 for a missing "offer_type", and 0
                                                                // does not count as having an offer type.
                                                                int optInt = skuDetails2.json.optInt(
                                                                        "offer_type");
                                                                String optString3 = skuDetails2.json.optString(
                                                                        "serializedDocid");
                                                                // Empty values are still appended to keep the lists
                                                                // aligned. Each has-flag records whether any item
                                                                // supplied a real value.
                                                                arrayList3.add(offerIdToken);
                                                                hasOfferTokens |= !TextUtils.isEmpty(offerIdToken);
                                                                arrayList4.add(optString2);
                                                                hasOfferIds |= !TextUtils.isEmpty(optString2);
                                                                arrayList5.add(optInt);
                                                                hasOfferTypes |= optInt != 0;
                                                                hasDocIds |= !TextUtils.isEmpty(optString3);
                                                                arrayList6.add(optString3);
                                                            }

                                                            // Each list goes into the bundle only if at least
                                                            // one item contributed. For example, a single item
                                                            // without offers adds none of the four offer lists.
                                                            if (!arrayList2.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens",
                                                                        arrayList2);
                                                            }
                                                            if (hasOfferTokens) {
                                                                bundle.putStringArrayList(
                                                                        "SKU_OFFER_ID_TOKEN_LIST",
                                                                        arrayList3);
                                                            }
                                                            if (hasOfferIds) {
                                                                bundle.putStringArrayList(
                                                                        "SKU_OFFER_ID_LIST", arrayList4);
                                                            }
                                                            if (hasOfferTypes) {
                                                                bundle.putIntegerArrayList(
                                                                        "SKU_OFFER_TYPE_LIST", arrayList5);
                                                            }
                                                            if (hasDocIds) {
                                                                bundle.putStringArrayList(
                                                                        "SKU_SERIALIZED_DOCID_LIST",
                                                                        arrayList6);
                                                            }

                                                            // Marks that the package-name lookup below may still
                                                            // enable API 15. The lookup clears this when no
                                                            // packageName is found.
                                                            hasSkuPackageName = true;
                                                            // The first item travels as the primary product, so
                                                            // only items from index 1 on are listed. With three
                                                            // items, additionalSkus and additionalSkuTypes hold
                                                            // two entries each, in order.
                                                            if (list.size() > 1) {
                                                                ArrayList<String> arrayList7 = new ArrayList<>(
                                                                        list.size() - 1);
                                                                ArrayList<String> arrayList8 = new ArrayList<>(
                                                                        list.size() - 1);
                                                                for (int i2 = 1;
                                                                        i2 < list.size(); i2++) {
                                                                    arrayList7.add(((SkuDetails) list.get(
                                                                            i2)).json.optString("productId"));
                                                                    arrayList8.add(
                                                                            ((SkuDetails) list.get(i2))
                                                                                    .getType());
                                                                }
                                                                bundle.putStringArrayList("additionalSkus",
                                                                        arrayList7);
                                                                bundle.putStringArrayList(
                                                                        "additionalSkuTypes",
                                                                        arrayList8);
                                                            }
                                                        } else {
                                                            // Product-details branch: ids, types, tokens, offer
                                                            // tokens and docids are gathered into separate
                                                            // lists.
                                                            hasSkuPackageName = true;
                                                            ArrayList<String> arrayList9 = new ArrayList<>(
                                                                    productDetailsList.size() - 1);
                                                            ArrayList<String> arrayList10 = new ArrayList<>(
                                                                    productDetailsList.size() - 1);
                                                            ArrayList<String> arrayList11 = new ArrayList<>();
                                                            ArrayList<String> arrayList12 = new ArrayList<>();
                                                            ArrayList<String> arrayList13 = new ArrayList<>();
                                                            if (productDetailsList.size() > 0) {
                                                                ((BillingFlowParams.ProductDetailsParams) productDetailsList.get(
                                                                        0)).getClass();
                                                                throw null;
                                                            }
                                                            // In this branch the offer-token list is always
                                                            // added, even when empty, so the offer-token support
                                                            // check below applies.
                                                            bundle.putStringArrayList(
                                                                    "SKU_OFFER_ID_TOKEN_LIST",
                                                                    arrayList12);
                                                            if (!arrayList11.isEmpty()) {
                                                                bundle.putStringArrayList("skuDetailsTokens",
                                                                        arrayList11);
                                                            }
                                                            if (!arrayList13.isEmpty()) {
                                                                bundle.putStringArrayList(
                                                                        "SKU_SERIALIZED_DOCID_LIST",
                                                                        arrayList13);
                                                            }
                                                            if (!arrayList9.isEmpty()) {
                                                                bundle.putStringArrayList("additionalSkus",
                                                                        arrayList9);
                                                                bundle.putStringArrayList(
                                                                        "additionalSkuTypes",
                                                                        arrayList10);
                                                            }
                                                        }

                                                        // Any bundle carrying offer tokens needs
                                                        // offerTokensSupported. Without it the flow ends
                                                        // with OFFER_TOKENS_NOT_SUPPORTED.
                                                        if (bundle.containsKey(
                                                                "SKU_OFFER_ID_TOKEN_LIST") && !client.offerTokensSupported) {
                                                            billingResult2 = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
                                                        } else {
                                                            // The first item's packageName becomes
                                                            // "skuPackageName". Without one, hasSkuPackageName
                                                            // turns false, which rules out API 15 below.
                                                            if (!TextUtils.isEmpty(jSONObject.optString("packageName"))) {
                                                                bundle.putString("skuPackageName",
                                                                        jSONObject.optString("packageName"));
                                                            } else {
                                                                if (productParams != null) {
                                                                    throw null;
                                                                }
                                                                hasSkuPackageName = false;
                                                            }
                                                            if (!TextUtils.isEmpty(null)) {
                                                                bundle.putString("accountName", null);
                                                            }
                                                            // A "PROXY_PACKAGE" extra on the activity's
                                                            // launching intent is forwarded together with that
                                                            // package's versionName. If the package is not
                                                            // installed, the version is sent as "package not
                                                            // found".
                                                            Intent intent = activity2.getIntent();
                                                            if (intent == null) {
                                                                BillingHelper.logWarn("BillingClient",
                                                                        "Activity's intent is null.");
                                                            } else if (!TextUtils.isEmpty(
                                                                    intent.getStringExtra("PROXY_PACKAGE"))) {
                                                                String stringExtra = intent.getStringExtra(
                                                                        "PROXY_PACKAGE");
                                                                bundle.putString("proxyPackage", stringExtra);
                                                                try {
                                                                    bundle.putString("proxyPackageVersion",
                                                                            client.context.getPackageManager().getPackageInfo(
                                                                                    stringExtra,
                                                                                    0).versionName);
                                                                } catch (PackageManager.NameNotFoundException unused) {
                                                                    bundle.putString(
                                                                            "proxyPackageVersion",
                                                                            "package not found");
                                                                }
                                                            }

                                                            // Billing API version requested for the buy intent
                                                            final int apiVersion =
                                                                    client.productDetailsSupported && !productDetailsList.isEmpty() ? 17
                                                                            : client.billingApiV15Supported && hasSkuPackageName ? 15
                                                                            : client.billingApiV9Supported ? 9 : 6;
                                                            // Picks the highest API version the client supports.
                                                            // For example, with an empty product-details list,
                                                            // v15 support and a packageName present, the version
                                                            // is 15. Without a packageName but with v9 support
                                                            // it falls to 9, and otherwise to 6.
                                                            callable = new ExtraParamsBuyIntentTask(client, apiVersion,
                                                                    optString, skuType, billingFlowParams, bundle);
                                                        }
                                                    } else {
                                                        // Without extra-param support, none of the bundle
                                                        // options above are sent.
                                                        callable = new BuyIntentTask(client, optString, skuType);
                                                    }

                                                    if (callable != null) {
                                                        // The task is submitted with a 5000 ms timeout, and
                                                        // get waits the same 5000 ms. This callback thread
                                                        // therefore blocks for up to five seconds.
                                                        Future future = client.executeAsync(callable, 5000L, null, handler);
                                                        try {
                                                            final Bundle bundle3 = (Bundle) future.get(
                                                                    5000L,
                                                                    TimeUnit.MILLISECONDS);
                                                            // The response code and debug message are read from
                                                            // the returned bundle.
                                                            int responseCode = BillingHelper.getResponseCode(bundle3, "BillingClient");
                                                            String debugMessage = BillingHelper.getDebugMessage(bundle3, "BillingClient");
                                                            // A non-zero code is posted to the client as its own
                                                            // BillingResult. It then returns, so the common post
                                                            // at the end is skipped.
                                                            if (responseCode != 0) {
                                                                BillingHelper.logWarn("BillingClient",
                                                                        "Unable to buy item, Error response code: " + responseCode);
                                                                BillingResult newBuilder = new BillingResult();
                                                                newBuilder.responseCode = responseCode;
                                                                newBuilder.debugMessage = debugMessage;
                                                                // Thread.interrupted also clears the interrupt flag.
                                                                // An interrupted thread posts nothing.
                                                                if (Thread.interrupted()) {
                                                                    return;
                                                                }
                                                                handler.post(new ResultPostRunnable(0, client, newBuilder));
                                                                return;
                                                            }
                                                            // On success, the BUY_INTENT PendingIntent from the
                                                            // service is handed to ProxyBillingActivity, which
                                                            // is started from the captured activity.
                                                            Intent intent2 = new Intent(
                                                                    activity2,
                                                                    ProxyBillingActivity.class);
                                                            intent2.putExtra("BUY_INTENT",
                                                                    (PendingIntent) bundle3.getParcelable(
                                                                            "BUY_INTENT"));
                                                            activity2.startActivity(intent2);
                                                            // The success path returns without posting anything
                                                            // through the handler.
                                                            BillingResult okResult = BillingResults.OK;
                                                            return;
                                                        } catch (TimeoutException | CancellationException e) {
                                                            BillingHelper.logWarnWithError("BillingClient",
                                                                    "Time out while launching billing flow. Try to reconnect",
                                                                    e);
                                                            billingResult2 = BillingResults.SERVICE_TIMEOUT;
                                                        } catch (Exception e) {
                                                            BillingHelper.logWarnWithError("BillingClient",
                                                                    "Exception while launching billing flow. Try to reconnect",
                                                                    e);
                                                            billingResult2 = BillingResults.SERVICE_DISCONNECTED;
                                                        }
                                                    }
                                                }
                                            } else {
                                                billingResult2 = BillingResults.SERVICE_DISCONNECTED;
                                            }
                                            // Reached after a capability failure, missing
                                            // offer-token support, an exception, or a client that
                                            // is not ready. In each case billingResult2 holds the
                                            // failure.
                                            if (Thread.interrupted()) {
                                                return;
                                            }
                                            // Posts the failure result to the client on its
                                            // handler thread.
                                            handler.post(new ResultPostRunnable(0, client, billingResult2));
                                        }
                                    }
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Catches only exceptions thrown before the asynchronous query is queued, such as a
            // null billingClient. Errors inside the callback run later and are not caught here.
            e.printStackTrace();
        }
    }

    /**
     * Acknowledges a purchased, unacknowledged purchase and shows a toast for the matching
     * product. A null billingClient makes it do nothing.
     */
    public final void acknowledgeAndNotify(final Purchase purchase, final String sku) {
        if (billingClient != null) {
            try {
                // Purchase state 1 is the only state handled; every other state returns
                // immediately.
                if (purchase.getPurchaseState() != 1) {
                    return;
                }
                JSONObject jSONObject = purchase.json;
                // A missing "acknowledged" key defaults to true, so only an explicit false leads
                // to acknowledgement.
                if (!jSONObject.optBoolean("acknowledged", true)) {
                    // The token comes from "token", falling back to "purchaseToken".
                    String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                    if (optString == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams acknowledgeParams = new AcknowledgePurchaseParams();
                    acknowledgeParams.purchaseToken = optString;
                    // When the acknowledgement responds, sku is added to purchaseList if the
                    // purchase is still in state 1. acknowledgeResult is not inspected.
                    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
                        @Override
                        public final void onAcknowledgePurchaseResponse(BillingResult acknowledgeResult) {
                            if (purchase.getPurchaseState() == 1) {
                                SkuInfo skuInfo = new SkuInfo(sku, "");
                                if (!purchaseList.contains(skuInfo)) {
                                    purchaseList.add(skuInfo);
                                }
                            }
                        }
                    };
                    // The toast below is shown right after the request is sent, without waiting
                    // for the acknowledgement response.
                    billingClient.acknowledgePurchase(acknowledgeParams, acknowledgePurchaseResponseListener);
                    Context applicationContext;
                    String string;
                    // Each known key is resolved and compared in turn. The first key maps to one
                    // string resource and the remaining keys to another. A sku matching none of
                    // them returns without a toast.
                    if (sku.equals(SkuNames.resolve(activity.getApplicationContext(), "secnonnanoitavitcased"))) {
                        applicationContext = activity.getApplicationContext();
                        string = activity.getString(2131755083);
                    } else if (sku.equals(SkuNames.resolve(activity.getApplicationContext(), "onorhcsetunimkcap"))) {
                        applicationContext = activity.getApplicationContext();
                        string = activity.getString(2131755085);
                    } else if (sku.equals(SkuNames.resolve(activity.getApplicationContext(), "ifededomsepytkcap"))) {
                        applicationContext = activity.getApplicationContext();
                        string = activity.getString(2131755085);
                    } else if (sku.equals(SkuNames.resolve(activity.getApplicationContext(), "sdroccaifededomsepytkcap"))) {
                        applicationContext = activity.getApplicationContext();
                        string = activity.getString(2131755085);
                    } else if (sku.equals(SkuNames.resolve(activity.getApplicationContext(), "7sdroccaepytkcap"))) {
                        applicationContext = activity.getApplicationContext();
                        string = activity.getString(2131755085);
                    } else if (sku.equals(SkuNames.resolve(activity.getApplicationContext(), "guasdroccaepytkcap"))) {
                        applicationContext = activity.getApplicationContext();
                        string = activity.getString(2131755085);
                    } else {
                        if (!sku.equals(SkuNames.resolve(activity.getApplicationContext(), "midsdroccaepytkcap"))) {
                            return;
                        }
                        applicationContext = activity.getApplicationContext();
                        string = activity.getString(2131755085);
                    }
                    // Every matched branch sets both the context and the text, so the toast always
                    // has a message.
                    Toast.makeText(applicationContext, string, Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For each key in skuList, resolves it and checks whether the purchase covers that product.
     * The first key is consumed and all other keys are acknowledged. Any covered product whose
     * purchase is in state 1 is recorded in purchaseList. activity must be set, because every
     * iteration resolves through its context.
     */
    public final void processPurchase(final Purchase purchase) {
        for (int i = 0; i < skuList.size(); i++) {
            final String str = SkuNames.resolve(activity.getApplicationContext(), skuList.get(i));
            purchase.getClass();
            // Rebuilt on each pass: the "productIds" array is preferred and a single "productId"
            // is the fallback. If neither key exists the list stays empty and nothing matches.
            ArrayList arrayList = new ArrayList();
            if (purchase.json.has("productIds")) {
                JSONArray optJSONArray = purchase.json.optJSONArray("productIds");
                if (optJSONArray != null) {
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        arrayList.add(optJSONArray.optString(i2));
                    }
                }
            } else if (purchase.json.has("productId")) {
                arrayList.add(purchase.json.optString("productId"));
            }
            // One purchase can match several keys. For example, "productIds" of ["a","b"] matches
            // the keys resolving to "a" and "b", and each is handled in its own iteration.
            if (arrayList.contains(str)) {
                if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "nod"))) {
                    if (billingClient != null) {
                        try {
                            JSONObject jSONObject = purchase.json;
                            // The same token lookup as acknowledgement: "token" first, then
                            // "purchaseToken".
                            String optString = jSONObject.optString("token", jSONObject.optString("purchaseToken"));
                            if (optString == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            } else {
                                // Consumable product: consume the purchase
                                final ConsumeParams consumeParams = new ConsumeParams();
                                consumeParams.purchaseToken = optString;
                                // The callback keeps the purchase and the resolved name, so the
                                // consume response can be tied back to this product.
                                ConsumeCallback consumeCallback = new ConsumeCallback(this, purchase, str);

                                final BillingClient client = billingClient;
                                BillingResult result;
                                // When the client is not ready, the callback gets
                                // SERVICE_DISCONNECTED right away. A null future from executeAsync
                                // gives the client's failure result. Otherwise the result arrives
                                // later, or ConsumeTimeoutRunnable runs after 30000 ms.
                                if (!client.isReady()) {
                                    result = BillingResults.SERVICE_DISCONNECTED;
                                    consumeCallback.onConsumeResponse(result, consumeParams.purchaseToken);
                                } else if (client.executeAsync(new ConsumeTask(client, consumeParams, consumeCallback), 30000L,
                                        new ConsumeTimeoutRunnable(0, consumeCallback, consumeParams), client.getResultHandler()) == null) {
                                    result = client.getFailureResult();
                                    consumeCallback.onConsumeResponse(result, consumeParams.purchaseToken);
                                }

                                // The toast is shown as soon as consumption is requested, before
                                // its outcome is known.
                                if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "nod"))) {

                                    Toast.makeText(activity.getApplicationContext(), activity.getString(2131755084), Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "secnonnanoitavitcased"))) {
                    acknowledgeAndNotify(purchase, str);
                } else if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "onorhcsetunimkcap"))) {
                    acknowledgeAndNotify(purchase, str);
                } else if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "ifededomsepytkcap"))) {
                    acknowledgeAndNotify(purchase, str);
                } else if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "sdroccaifededomsepytkcap"))) {
                    acknowledgeAndNotify(purchase, str);
                } else if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "7sdroccaepytkcap"))) {
                    acknowledgeAndNotify(purchase, str);
                } else if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "guasdroccaepytkcap"))) {
                    acknowledgeAndNotify(purchase, str);
                } else if (str.equals(SkuNames.resolve(activity.getApplicationContext(), "midsdroccaepytkcap"))) {
                    acknowledgeAndNotify(purchase, str);
                }

                // This also runs for the consumed key, so containsPurchase then returns true for
                // it and launchPurchase will skip it.
                if (purchase.getPurchaseState() == 1) {
                    SkuInfo skuInfo = new SkuInfo(str, "");
                    if (!purchaseList.contains(skuInfo)) {
                        purchaseList.add(skuInfo);
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new BillingClient and replaces billingClient, then starts binding to the
     * Play Store service. Outcomes that do not bind are reported to the listener synchronously at
     * the end.
     */
    public final void startConnection() {
        AppCompatActivity currentActivity = activity;
        if (currentActivity == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        // This manager is passed in, as it implements PurchasesListener.
        BillingClient client = new BillingClient(true, currentActivity, this);
        billingClient = client;

        BillingClientStateListener stateListener = new BillingClientStateListener() {
            @Override
            public final void onBillingSetupFinished(BillingResult billingResult) {
                // Only code 0 triggers the queries and sets connected. Any other setup result
                // leaves connected as it was.
                if (billingResult.responseCode == 0) {
                    if (billingClient != null) {
                        try {
                            QueryParams.Builder builder = new QueryParams.Builder();
                            ArrayList arrayList = new ArrayList();
                            // The store only knows resolved names, so each key is resolved before
                            // the details query.
                            for (String obfuscatedSku : skuList) {
                                arrayList.add(SkuNames.resolve(activity.getApplicationContext(), obfuscatedSku));
                            }
                            builder.skusList = new ArrayList<String>(arrayList);
                            builder.skuType = "inapp";


                            // SkuDetailsCallback is given this manager and receives the "inapp"
                            // details for every resolved key.
                            billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsCallback(PlayBillingManager.this));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The purchase query runs even if the details query threw, because each has
                    // its own try.
                    BillingClient currentClient = billingClient;
                    if (currentClient != null) {
                        try {
                            currentClient.queryPurchases(new PurchasesQueryCallback(PlayBillingManager.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Set after both queries are issued, not after their responses arrive.
                    connected = true;
                }
            }

            @Override
            public final void onBillingServiceDisconnected() {
                // Only the flag changes; no reconnection is attempted here.
                connected = false;
            }
        };

        // Every branch that does not bind sets result and reports it through the listener. After a
        // successful bind the method returns early, and the listener is handed to
        // BillingServiceConnection instead.
        BillingResult result;
        if (client.isReady()) {
            BillingHelper.logVerbose("BillingClient", "Service connection is valid. No need to re-initialize.");
            result = BillingResults.CONNECTION_VALID;
        } else if (client.connectionState == 1) {
            BillingHelper.logWarn("BillingClient", "Client is already in the process of connecting to billing service.");
            result = BillingResults.ALREADY_CONNECTING;
        } else if (client.connectionState == 3) {
            BillingHelper.logWarn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            result = BillingResults.SERVICE_DISCONNECTED;
        } else {
            // The client is marked as connecting before binding. Every failure path below resets
            // it to 0.
            client.connectionState = 1;
            BroadcastManager broadcastManager = client.broadcastManager;
            broadcastManager.getClass();
            // The receiver listens for purchase updates and alternative-billing broadcasts. Its
            // registered flag keeps it from being registered twice.
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
            PurchasesBroadcastReceiver receiver = (PurchasesBroadcastReceiver) broadcastManager.receiver;
            Context context = (Context) broadcastManager.context;
            if (!receiver.registered) {
                context.registerReceiver((PurchasesBroadcastReceiver) receiver.manager.receiver, filter);
                receiver.registered = true;
            }
            BillingHelper.logVerbose("BillingClient", "Starting in-app billing setup.");
            client.serviceConnection = new BillingServiceConnection(client, stateListener);
            // The bind intent is limited to the Play Store package, so only its billing service
            // can resolve.
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            List<ResolveInfo> list = client.context.getPackageManager().queryIntentServices(intent, 0);
            if (list != null && !list.isEmpty()) {
                // Only the first resolved service is considered. It must belong to
                // com.android.vending and have a class name.
                ServiceInfo serviceInfo = list.get(0).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String name = serviceInfo.name;
                    String message;
                    if ("com.android.vending".equals(packageName) && name != null) {
                        ComponentName componentName = new ComponentName(packageName, name);
                        Intent bindIntent = new Intent(intent);
                        bindIntent.setComponent(componentName);
                        // Sends the library version with the bind, matching what goes into
                        // buy-intent bundles.
                        bindIntent.putExtra("playBillingLibraryVersion", client.libraryVersion);
                        // Flag 1 is Context.BIND_AUTO_CREATE. A false return means the bind was
                        // refused.
                        if (client.context.bindService(bindIntent, client.serviceConnection, 1)) {
                            BillingHelper.logVerbose("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        message = "Connection to Billing service is blocked.";
                    } else {
                        message = "The device doesn't have valid Play Store.";
                    }
                    BillingHelper.logWarn("BillingClient", message);
                }
            }
            // Reached when no service resolves, the service info is unusable, or binding fails.
            // Each of these reports BILLING_UNAVAILABLE.
            client.connectionState = 0;
            BillingHelper.logVerbose("BillingClient", "Billing service unavailable on device.");
            result = BillingResults.BILLING_UNAVAILABLE;
        }
        // Called synchronously for every non-binding outcome. A result code other than 0 does
        // nothing in the listener.
        stateListener.onBillingSetupFinished(result);
    }
}
