// Stand-in for an internal type of AndroidX WorkManager: declarations only, so the SDK-internal files compile.
package unnamed;

public final class WorkLog {
    public static void tag(String tag) {
    }

    public static WorkLog get() {
        return new WorkLog();
    }

    public final void log() {
    }
}
