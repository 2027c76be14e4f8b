// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Bundle;

public interface AdSessionListener {
    void onActivityCreated(ActivityRef activity, Bundle savedState, long timestamp);

    void onActivityDestroyed(ActivityRef activity, long timestamp);

    void endAdUnitExposure(String adUnitId, long timestamp);
}
