// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.internal.ads;

public final class p2 {
    public static p2 C() {
        return new p2();
    }
}
