// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class ArgChecks {
    public static void checkNotNull(Object value, Object arg, String message) {
    }
}
