/*
 * Returns the value read from the SettingsValues object supplied by SettingsFlags.holder, exposed
 * through a shared singleton INSTANCE.
 */
package unnamed;

import java.util.List;

public final class SettingsSupplier implements ValueProvider {
    public static final SettingsSupplier INSTANCE = new SettingsSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.entries;
        return ((SettingsValues) SettingsFlags.holder.provider.get()).readValue();
    }
}
