// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

public final class WrappedObject<T> {
    public WrappedObject(T value) {
    }
}
