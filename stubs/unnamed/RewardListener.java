// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.internal.ads.zzbup;

public interface RewardListener {
    void onVideoStarted();

    void onRewarded(zzbup reward);
}
