/*
 * Adds a token to request data in one of two forms chosen by type. Type 0 puts it into a Bundle
 * under "ms". Any other type puts it under "attok" in the "pii" object that zzbu.zzf returns for a
 * JSONObject.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zzbu;
import com.google.android.gms.ads.internal.util.zze;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenAttacher implements ParamWriter {
    public final int type;
    public final String value;

    public TokenAttacher(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        String str = this.value;
        switch (type) {
            case 0:
                ((Bundle) obj).putString("ms", str);
                return;
            default:
                JSONObject jSONObject = (JSONObject) obj;
                try {
                    JSONObject pii = zzbu.zzf(jSONObject, "pii");
                    // A null or empty value adds nothing to the JSON, though the "pii" lookup has
                    // already been done.
                    if (!TextUtils.isEmpty(str)) {
                        pii.put("attok", str);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    zze.zzb("Failed putting attestation token.", e);
                    return;
                }
        }
    }
}
