/*
 * A deferred ad task that runs one of two callbacks on an ad session listener. The constructor
 * that is used fixes kind, target and argument, and execute casts target and argument back by
 * kind, passing the inherited timestamp along.
 */
package unnamed;

import android.app.Activity;

public final class AdLifecycleTask extends AdTask {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                AdSessionListener adSessionListener = ((AdUnit) this.target).listener;
                Checks.checkNotNull(adSessionListener);
                adSessionListener.endAdUnitExposure((String) this.argument, this.timestamp);
                return;
            // Only the two constructors set kind, so it is 0 or 1, and this branch handles the
            // activity case.
            default:
                AdSessionListener adSessionListener2 = ((AdActivityCallbacks) this.target).adUnit.listener;
                Checks.checkNotNull(adSessionListener2);
                adSessionListener2.onActivityDestroyed(new ActivityRef<>((Activity) this.argument), this.timestamp);
                return;
        }
    }

    public AdLifecycleTask(AdUnit adUnit, String adUnitId) {
        super(adUnit, true);
        this.kind = 0;
        this.target = adUnit;
        this.argument = adUnitId;
    }

    public AdLifecycleTask(AdActivityCallbacks callbacks, Activity activity) {
        super(callbacks.adUnit, true);
        this.kind = 1;
        this.target = callbacks;
        this.argument = activity;
    }
}
