// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int p;

    public ConnectionResult(int statusCode) {
        this.p = statusCode;
    }
}
