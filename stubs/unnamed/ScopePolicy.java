// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.Set;

public abstract class ScopePolicy {
    public ScopePolicy(PolicyFunctions functions, Object parent) {
    }

    public abstract Set getIncluded(PolicySubject subject);

    public abstract Set getExcluded(PolicySubject subject);
}
