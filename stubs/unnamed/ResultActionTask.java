// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Bundle;

public final class ResultActionTask extends AdTask {
    public ResultActionTask(AdUnit adUnit, Bundle bundle, BundleReceiver receiver) {
        super(adUnit, true);
    }
}
