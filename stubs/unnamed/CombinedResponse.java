// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import org.json.JSONObject;

public class CombinedResponse {
    public CombinedResponse(JSONObject json, ResponseConfig config) {
    }
}
