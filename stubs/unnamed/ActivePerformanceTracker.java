// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;

public class ActivePerformanceTracker implements PerformanceTracker {
    public ActivePerformanceTracker(Context context, int type) {
    }

    public void begin() {
    }

    public void setCode(int code) {
    }

    public void setLabel(String label) {
    }
}
