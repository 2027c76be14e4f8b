// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class ConfigFlag {
    public ConfigFlag(int type, Object defaultValue, String key) {
    }

    public static ConfigFlag ofLong(String key, long defaultValue) {
        return null;
    }

    public static ConfigFlag ofBoolean(String key, boolean defaultValue) {
        return null;
    }

    public static ConfigFlag ofString(String key, String defaultValue) {
        return null;
    }
}
