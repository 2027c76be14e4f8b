/*
 * Supplier that returns the same Value it was built with on every get call.
 */
package unnamed;

public final class ConstantSupplier implements ValueSupplier2 {
    public final Value value;

    public ConstantSupplier(Value value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
