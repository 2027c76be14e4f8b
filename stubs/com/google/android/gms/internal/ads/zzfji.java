// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.internal.ads;

public final class zzfji {
    public int q;

    public zzfji(Object data, int version, int status) {
    }
}
