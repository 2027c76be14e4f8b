package unnamed;

import android.view.View;

import java.util.Map;

/**
 * Event handler that ignores its parameters map, logs, and makes the given AdWebView's view
 * visible; other object types throw ClassCastException.
 */
public final class PolicyOverlayShower implements EventHandler {
    public static final PolicyOverlayShower INSTANCE = new PolicyOverlayShower();

    @Override
    public final void handle(Object obj, Map map) {
        AdWebView adWebView = (AdWebView) obj;
        AdLogger.debug("Show native ad policy validator overlay.");
        adWebView.getView().setVisibility(View.VISIBLE);
    }
}
