/*
 * Implements lookup by asking the subclass for a Deferred provider and unwrapping it. get returns
 * null when no provider exists for the class; setOf unwraps the set provider without a null check.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.Set;

@SuppressLint({"AddedAbstractMethod"})
public abstract class AbstractComponentProvider implements ComponentLookup {
    @Override
    public Object get(Class type) {
        Deferred provider = getProvider(type);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    @Override
    public Set setOf(Class type) {
        return (Set) setOfProvider(type).get();
    }
}
