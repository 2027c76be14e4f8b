// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class NoOpPerformanceTracker implements PerformanceTracker {
    @Override
    public final void begin() {
    }

    @Override
    public final void setCode(int code) {
    }

    @Override
    public final void setLabel(String label) {
    }
}
