// Stand-in for an internal type of AndroidX WorkManager: declarations only, so the SDK-internal files compile.
package unnamed;

public abstract class ConstraintWatcher {
    public ConstraintWatcher(Object tracker) {
    }

    public abstract boolean hasConstraint(WorkSpecData spec);

    public abstract boolean isConstrained(Object status);
}
