// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.internal.ads;

public final class j {
    public static void d0(j message, String value) {
    }

    public static void L(j message, long value) {
    }

    public static void M(j message, long value) {
    }
}
