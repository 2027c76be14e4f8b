// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.io.File;

public interface CacheDirSupplier {
    File getCacheDirectory();
}
