/*
 * Logs a failed asset load and turns it into an immediately completed null result instead of
 * failing.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.zze;

public final class AssetLoadErrorHandler implements AdLoader {
    @Override
    public final AdFuture apply(Object obj) {
        zze.zzb("Error during loading assets.", (Exception) obj);
        return FutureUtils.immediate(null);
    }
}
