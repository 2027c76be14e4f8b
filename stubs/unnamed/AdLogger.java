// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class AdLogger {
    public static void debug(String message) {
    }

    public static void warn(String message) {
    }
}
