/*
 * Int source whose reset does nothing and whose getValue always returns the value given at
 * construction.
 */
package unnamed;

public final class FixedIntSource implements IntSource {
    public final int value;

    public FixedIntSource(int value) {
        this.value = value;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
