// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package com.google.android.gms.common.internal;

public final class b {
}
