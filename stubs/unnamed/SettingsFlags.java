// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class SettingsFlags {
    public static Holder holder;

    public static final class Holder {
        public ValueProvider provider;
    }
}
