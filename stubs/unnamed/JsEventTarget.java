// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface JsEventTarget {
    void runScript(String script);

    void sendEventParams(String event, Map params);

    void callFunction(String function, String argument);

    void callWithJson(JSONObject json, String function);

    void sendEvent(JSONObject json, String event);
}
