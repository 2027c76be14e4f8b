// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.List;
import java.util.Map;

public class AdUnit {
    public AdSessionListener listener;

    public void submit(AdTask task) {
    }

    public Map queryMap(String origin, String prefix, boolean flag) {
        return null;
    }

    public int queryCount(String name) {
        return 0;
    }

    public List queryList(String name, String prefix) {
        return null;
    }
}
