// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class IndexedConfigHandler implements ConfigHandler {
    public IndexedConfigHandler(int kind, ViewConfigHolder holder, int index) {
    }
}
