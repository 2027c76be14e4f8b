/*
 * Wraps a WebViewDelegate, forwarding scripts and handler registrations to it, and builds
 * JavaScript call strings through AdsHelper, which then come back through runScript. It also
 * mirrors each registration in a set of name and handler pairs.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewMessageRelay implements JsEventTarget, JsMessageSink {
    public final JsMessageSink sink;
    /**
     * Holds AbstractMap.SimpleEntry pairs, which compare by key and value, so removeHandler finds
     * the pair added earlier and adding the same pair twice leaves one entry.
     */
    public final HashSet registeredHandlers;

    public WebViewMessageRelay(WebViewDelegate webViewDelegate) {
        this.sink = webViewDelegate;
        this.registeredHandlers = new HashSet();
    }

    @Override
    public final void runScript(String script) {
        this.sink.runScript(script);
    }

    @Override
    public final void sendEventParams(String event, Map map) {
        // Parameters that cannot be converted to JSON are logged and the event is dropped.
        JSONObject jSONObject;
        try {
            jSONObject = zzay.zzb().k(map);
        } catch (JSONException e) {
            AdLogger.warn("Could not convert parameters to JSON.");
            return;
        }
        sendEvent(jSONObject, event);
    }

    @Override
    public final void callFunction(String function, String argument) {
        AdsHelper.dispatchEvent(this, function, argument);
    }

    @Override
    public final void callWithJson(JSONObject jSONObject, String function) {
        AdsHelper.dispatchEvent(this, function, jSONObject.toString());
    }

    @Override
    public final void sendEvent(JSONObject jSONObject, String event) {
        AdsHelper.dispatchJsonEvent(this, event, jSONObject);
    }

    @Override
    public final void removeHandler(String name, EventHandler eventHandler) {
        this.sink.removeHandler(name, eventHandler);
        this.registeredHandlers.remove(new AbstractMap.SimpleEntry(name, eventHandler));
    }

    @Override
    public final void addHandler(String name, EventHandler eventHandler) {
        this.sink.addHandler(name, eventHandler);
        this.registeredHandlers.add(new AbstractMap.SimpleEntry(name, eventHandler));
    }
}
