// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class AdRequestTask {
    public AdRequestTask(AdSession session, RequestSnapshot snapshot, Object module, Object scheduler, SignalCollector signals) {
    }
}
