// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.ads.internal.client;

import unnamed.AdFlag;

public final class zzba {
    public static zzba zzc() {
        return new zzba();
    }

    public final Object a(AdFlag flag) {
        return null;
    }
}
