/*
 * Holds version info, a context and a weak context reference, each cast from the matching builder
 * field when the object is constructed.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbzg;

import java.lang.ref.WeakReference;

public final class AdWrapperParams {

    public final zzbzg versionInfo;

    public final Context context;

    public final WeakReference contextRef;

    public AdWrapperParams(AdWrapperParamsBuilder builder) {
        this.versionInfo = (zzbzg) builder.versionInfo;
        this.context = (Context) builder.context;
        this.contextRef = (WeakReference) builder.contextRef;
    }
}
