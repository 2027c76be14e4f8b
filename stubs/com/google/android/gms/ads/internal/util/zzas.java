// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.ads.internal.util;

public final class zzas {
}
