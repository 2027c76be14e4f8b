// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class PropertyTask extends AdTask {
    public PropertyTask(AdUnit adUnit, String origin, String name, Object value) {
        super(adUnit, true);
    }
}
