// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

public class AdEventContext {
    public AdEventContext(AdRequestInfo request, AdResponse response, String extra) {
    }
}
