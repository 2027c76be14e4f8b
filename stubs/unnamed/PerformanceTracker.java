// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public interface PerformanceTracker {
    void begin();

    void setCode(int code);

    void setLabel(String label);
}
