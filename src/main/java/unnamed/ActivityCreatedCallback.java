/*
 * Relays an activity-created event to the ad session's listener. The listener receives the
 * activity wrapped in an ActivityRef, a reduced copy of the saved state, and the inherited
 * timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallback extends AdTask {
    public final Activity activity;
    public final AdLoader2 fragmentHost;
    public final Bundle savedState;

    public ActivityCreatedCallback(AdLoader2 loader, Bundle bundle, Activity activity) {
        super(loader.session, true);
        this.fragmentHost = loader;
        this.savedState = bundle;
        this.activity = activity;
    }

    @Override
    public final void dispatchActivityCreated() {
        Bundle bundle;
        // Only the screen-service entry is copied, and only when it holds a Bundle. A non-null
        // state without that entry becomes an empty bundle, and a null state passes through as
        // null.
        if (this.savedState != null) {
            bundle = new Bundle();
            if (this.savedState.containsKey("com.google.app_measurement.screen_service")) {
                Object obj = this.savedState.get("com.google.app_measurement.screen_service");
                if (obj instanceof Bundle) {
                    bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
                }
            }
        } else {
            bundle = null;
        }
        AdSessionListener listener = this.fragmentHost.session.listener;
        // The session listener must be set before this runs. A null listener stops here, so
        // onActivityCreated is never reached.
        Checks.checkNotNull(listener);
        listener.onActivityCreated(new ActivityRef<>(this.activity), bundle, timestamp);
    }
}
