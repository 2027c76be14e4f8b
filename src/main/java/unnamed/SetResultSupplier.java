/*
 * Provider that reads the set from its SetSupplier on each get call and returns it wrapped in a
 * new SetWrapper.
 */
package unnamed;

import java.util.Set;

public final class SetResultSupplier implements ValueProvider {
    public final ValueProvider setSupplier;

    public SetResultSupplier(SetSupplier setSupplier) {
        this.setSupplier = setSupplier;
    }

    @Override
    public final Object get() {
        Set set = ((SetSupplier) this.setSupplier).get();
        return new SetWrapper(set);
    }
}
