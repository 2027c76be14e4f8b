/*
 * Handles an event on an ad web view by sending back its click metadata as a
 * "nativeClickMetaReady" event, using an empty JSON object when there is no provider or the
 * provider returns null.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class NativeClickMetaHandler implements EventHandler {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        ClickMetaProvider provider = adWebView.getClickMetaProvider();
        JSONObject meta = null;
        if (provider != null) {
            meta = provider.getClickMeta();
        }
        if (meta == null) {
            meta = new JSONObject();
        }
        adWebView.sendEvent(meta, "nativeClickMetaReady");
    }
}
