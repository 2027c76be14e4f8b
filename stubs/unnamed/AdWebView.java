// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface AdWebView {
    ClickMetaProvider getClickMetaProvider();

    void sendEvent(JSONObject data, String event);

    View getView();
}
