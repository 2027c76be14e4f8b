// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class SessionSource implements ValueProvider {
    public Owner owner;

    @Override
    public final Object get() {
        return null;
    }

    public static final class Owner {
        public final Object provide() {
            return null;
        }
    }
}
