// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

public final class ActivityRef<T> {
    public ActivityRef(T value) {
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return null;
    }
}
