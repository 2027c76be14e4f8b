// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class AdFlags {
    public static final AdFlag ALTERNATE_CONTAINER = new AdFlag();
    public static final AdFlag REQUEST_PATTERN = new AdFlag();
    public static final AdFlag SKIP_SHOW_NOTIFICATION = new AdFlag();
    public static final AdFlag streamVolumeSignal = new AdFlag();
}
