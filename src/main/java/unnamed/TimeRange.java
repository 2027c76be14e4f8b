/*
 * Start and end times parsed from a string into an index-keyed map, with key 0 as the start and
 * key 1 as the end. toMap writes them back under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class TimeRange extends IndexedRecord {
    public Long startTime;
    public Long endTime;

    public TimeRange(String str) {
        HashMap map = IndexedRecord.parse(str);
        // If parsing yields null, both times stay null.
        if (map != null) {
            this.startTime = (Long) map.get(0);
            this.endTime = (Long) map.get(1);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.startTime);
        map.put(1, this.endTime);
        return map;
    }
}
