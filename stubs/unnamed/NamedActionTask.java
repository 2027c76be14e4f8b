// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Bundle;

public final class NamedActionTask extends AdTask {
    public NamedActionTask(AdUnit adUnit, String origin, String name, Bundle bundle) {
        super(adUnit, true);
    }
}
