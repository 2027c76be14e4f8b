// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.ads.internal.util;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzbu {
    public static JSONObject zzf(JSONObject json, String key) throws JSONException {
        return new JSONObject();
    }
}
