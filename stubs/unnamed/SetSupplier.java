// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.Set;

public interface SetSupplier extends ValueProvider {
    @Override
    Set get();
}
