// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class AdTask {
    public final long timestamp = 0;

    public AdTask(AdUnit adUnit, boolean flag) {
    }

    public void execute() {
    }

    public void dispatchActivityCreated() {
    }
}
