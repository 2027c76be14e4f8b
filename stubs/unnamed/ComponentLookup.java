// Stand-in for an internal type of the Firebase components runtime: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.Set;

public interface ComponentLookup {
    Object get(Class type);

    Set setOf(Class type);

    Deferred getProvider(Class type);

    Deferred setOfProvider(Class type);
}
