// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.util.zzas;

public final class zzdmt extends FrameLayout {
    public zzdmt(Context context, zzcex webView, zzas util) {
        super(context);
    }
}
