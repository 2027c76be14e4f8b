// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.internal.ads.zzbup;

public abstract class RewardedAdListenerStub {
    public abstract void onAdClicked(ObjectHandle handle);

    public abstract void onAdOpened(ObjectHandle handle);

    public abstract void onAdFailedToLoad(ObjectHandle handle, int errorCode);

    public abstract void onInitializationSucceeded(ObjectHandle handle);

    public abstract void onAdLoaded(ObjectHandle handle);

    public abstract void onAdMetadataChanged();

    public abstract void onVideoCompleted();

    public abstract void onAdLeftApplication(ObjectHandle handle);

    public abstract void onAdClosed(ObjectHandle handle);

    public abstract void onVideoStarted(ObjectHandle handle);

    public abstract void onRewarded(ObjectHandle handle, zzbup reward);
}
