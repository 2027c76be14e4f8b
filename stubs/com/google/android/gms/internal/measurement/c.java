// Stand-in for an internal type of the Play services measurement SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.internal.measurement;

public final class c {
    public static c r() {
        return new c();
    }
}
