/*
 * Loading the class calls IntKeys.of with 0, 1 and 2 in its static initializer.
 */
package unnamed;

public final class PlaceholderKey {
    static {
        IntKeys.of(0);
        IntKeys.of(1);
        IntKeys.of(2);
    }

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
