// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdResponse;

public final class zzcpy {
    public static FrameLayout a(Context context, zzcex webView, AdResponse response) {
        return new FrameLayout(context);
    }
}
