// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class CachedProvider implements InstanceProvider {
    public static Provider of(Object provider) {
        return null;
    }

    public Object get() {
        return null;
    }
}
