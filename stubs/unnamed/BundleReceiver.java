// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Bundle;

public class BundleReceiver {
    public Bundle waitForBundle(long timeoutMillis) {
        return null;
    }
}
