// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.function.Supplier;

public final class ConfigFlags {
    public static Supplier<Values> holder;

    public interface Values {
        Object readValue();
    }
}
