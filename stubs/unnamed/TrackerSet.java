// Stand-in for an internal type of AndroidX WorkManager: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;

public final class TrackerSet {
    public Object networkTracker;

    public static TrackerSet getInstance(Context context, WorkExecutor executor) {
        return new TrackerSet();
    }
}
