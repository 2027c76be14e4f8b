// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();

    public final FlagStore getConfig() {
        return this;
    }

    public final Object getFlagSetting() {
        return null;
    }

    public final int getIntSetting() {
        return 0;
    }

    public final long getLongSetting() {
        return 0L;
    }
}
