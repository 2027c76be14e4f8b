// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.HashMap;

public final class RequestRegistry {
    public final HashMap pending = new HashMap();
}
