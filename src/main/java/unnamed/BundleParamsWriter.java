/*
 * Writes a key into a Bundle under "gct" and, only when enabled is true, also sets "de" to "1".
 * With enabled false, no "de" entry is written at all.
 */
package unnamed;

import android.os.Bundle;

public final class BundleParamsWriter implements ParamWriter {
    public final String key;
    public final boolean enabled;

    public BundleParamsWriter(String key, boolean enabled) {
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.key;
        boolean flag = this.enabled;
        Bundle bundle = (Bundle) obj;
        bundle.putString("gct", str);
        if (flag) {
            bundle.putString("de", "1");
        }
    }
}
