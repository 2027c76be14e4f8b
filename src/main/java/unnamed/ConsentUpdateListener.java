/*
 * Turns a consent JSON object into a state and a timestamp and passes both to the ConsentStore
 * held by the source.
 */
package unnamed;

import org.json.JSONObject;

public final class ConsentUpdateListener implements JsonListener {
    public final ConsentHolder source;

    public ConsentUpdateListener(ConsentHolder source) {
        this.source = source;
    }

    @Override
    public final void onConsent(JSONObject jSONObject) {
        long optLong = jSONObject.optLong("timestamp");
        boolean optBoolean = jSONObject.optBoolean("npa_reset");
        // State is -1 when npa_reset is true, otherwise 1 if npa is true and 0 if not. Missing
        // keys read as false or 0, so an empty object gives state 0 and timestamp 0.
        int state = -1;
        if (!optBoolean) {
            boolean optBoolean2 = jSONObject.optBoolean("npa");
            state = 0;
            if (optBoolean2) {
                state = 1;
            }
        }
        ((ConsentStore) source.target).update(state, optLong);
    }
}
