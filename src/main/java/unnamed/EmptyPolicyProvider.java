/*
 * Scope policy built with the default policy functions and a null second argument, which reports
 * empty included and excluded sets for every subject.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptyPolicyProvider extends ScopePolicy {

    public EmptyPolicyProvider() {
        super(PolicyFunctions.DEFAULT, null);
    }

    @Override
    public final Set getIncluded(PolicySubject subject) {
        return Collections.emptySet();
    }

    @Override
    public final Set getExcluded(PolicySubject subject) {
        return Collections.emptySet();
    }
}
