/*
 * Adapts rewarded-ad callbacks into calls on four listeners given at construction. Clicks go to
 * the click listener, and opens and video completion go to the open listener. Loads and closes go
 * to the load observer, and video starts and rewards go to the reward listener. Failed loads,
 * initialization success, metadata changes and leaving the application do nothing. The object
 * keeps no state beyond the four listener references.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbup;

public final class AdEventForwarder extends RewardedAdListenerStub {

    public final AdLoadObserver loadObserver;

    public final AdClickListener clickListener;

    public final AdOpenListener openListener;

    public final RewardListener rewardListener;

    public AdEventForwarder(AdLoadObserver loadObserver, AdClickListener clickListener, AdOpenListener openListener, RewardListener rewardListener) {
        this.loadObserver = loadObserver;
        this.clickListener = clickListener;
        this.openListener = openListener;
        this.rewardListener = rewardListener;
    }

    @Override
    public final void onAdClicked(ObjectHandle handle) {
        this.clickListener.onAdClicked();
    }

    @Override
    public final void onAdOpened(ObjectHandle handle) {
        this.openListener.onOpened(OpenEvent.INSTANCE);
    }

    @Override
    public final void onAdFailedToLoad(ObjectHandle handle, int errorCode) {
    }

    @Override
    public final void onInitializationSucceeded(ObjectHandle handle) {
    }

    @Override
    public final void onAdLoaded(ObjectHandle handle) {
        this.loadObserver.onLoaded();
    }

    @Override
    public final void onAdMetadataChanged() {
    }

    @Override
    public final void onVideoCompleted() {
        this.openListener.onVideoCompleted();
    }

    @Override
    public final void onAdLeftApplication(ObjectHandle handle) {
    }

    @Override
    public final void onAdClosed(ObjectHandle handle) {
        // Closing has no dedicated method on the observer, so it is reported through the generic
        // onEvent with code 4.
        this.loadObserver.onEvent(4);
    }

    @Override
    public final void onVideoStarted(ObjectHandle handle) {
        this.rewardListener.onVideoStarted();
    }

    @Override
    public final void onRewarded(ObjectHandle handle, zzbup reward) {
        // The reward object is handed to the reward listener as it is.
        this.rewardListener.onRewarded(reward);
    }
}
