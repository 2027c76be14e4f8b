// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.HashMap;

public abstract class IndexedRecord {
    public static HashMap parse(String text) {
        return null;
    }

    public abstract HashMap toMap();
}
