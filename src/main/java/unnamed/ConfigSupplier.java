/*
 * Returns the value read from the holder in ConfigFlags, exposed through a shared singleton
 * INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ConfigSupplier implements ValueProvider {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();

    @Override
    public final Object get() {
        List list = FlagRegistry.entries;
        return ConfigFlags.holder.get().readValue();
    }
}
