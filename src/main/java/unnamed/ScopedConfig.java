/*
 * Pairs a ConfigSpec with a map of entries, keeping the passed HashMap itself rather than a copy.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScopedConfig {
    public final ConfigSpec config;
    public final Map entries;

    public ScopedConfig(ConfigSpec spec, HashMap hashMap) {
        this.config = spec;
        this.entries = hashMap;
    }
}
