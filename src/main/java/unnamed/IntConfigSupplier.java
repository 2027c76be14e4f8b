package unnamed;

import java.util.List;

/**
 * Supplies the long config setting narrowed to int; a cast keeps only the low 32 bits, so
 * 4294967297 becomes 1.
 */
public final class IntConfigSupplier implements FlagValueSupplier {
    public static final IntConfigSupplier INSTANCE = new IntConfigSupplier();

    @Override
    public final Object getValue() {
        List entries = FlagRegistry.ENTRIES;
        return (int) FlagStore.INSTANCE.getConfig().getLongSetting();
    }
}
