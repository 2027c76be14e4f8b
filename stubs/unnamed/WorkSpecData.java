// Stand-in for an internal type of AndroidX WorkManager: declarations only, so the SDK-internal files compile.
package unnamed;

public final class WorkSpecData {
    public Constraints constraints;

    public static final class Constraints {
        public RequiredNetwork requiredNetworkType;
    }
}
