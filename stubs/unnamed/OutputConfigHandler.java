// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public final class OutputConfigHandler implements ConfigHandler {
    public OutputConfigHandler(ViewConfigHolder holder) {
    }
}
