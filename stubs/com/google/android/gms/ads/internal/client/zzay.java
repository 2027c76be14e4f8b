// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.ads.internal.client;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public final class zzay {
    public static zzay zzb() {
        return new zzay();
    }

    public final JSONObject k(Map map) throws JSONException {
        return new JSONObject();
    }
}
