// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.internal.ads;

public class f1 {
    public final f1 D() {
        return this;
    }

    public final f1 C() {
        return this;
    }

    public final byte[] e() {
        return new byte[0];
    }

    public final int y() {
        return 0;
    }
}
