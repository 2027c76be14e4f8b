// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.List;

public final class AdSizeUtil {
    public static zzq selectAdSize(Context context, List adSizes) {
        return null;
    }
}
