// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface InstreamAdLoadCallback {
    void onAdLoaded(InstreamAdData data);

    void onAdFailedToLoad(int errorCode);

    void onAdFailedToLoadWithError(zze error);
}
