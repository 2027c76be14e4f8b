// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class TrackingFlags {
    public static BooleanFlag FIRST_GROUP_ENABLED;
    public static BooleanFlag SECOND_GROUP_ENABLED;
    public static BooleanFlag SINGLE_TYPE_ENABLED;
    public static BooleanFlag LATE_GROUP_ENABLED;
}
