// Stand-in for an internal type of the Firebase components runtime: declarations only, so the SDK-internal files compile.
package unnamed;

public interface Deferred {
    Object get();
}
