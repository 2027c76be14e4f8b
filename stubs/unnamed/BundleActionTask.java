// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Bundle;

public class BundleActionTask extends AdTask {
    public BundleActionTask(AdUnit adUnit, Bundle bundle) {
        super(adUnit, true);
    }
}
