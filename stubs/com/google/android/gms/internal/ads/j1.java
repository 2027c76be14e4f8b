// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.internal.ads;

public final class j1 {
    public static j1 z() {
        return new j1();
    }
}
