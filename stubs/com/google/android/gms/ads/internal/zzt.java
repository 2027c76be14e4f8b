// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.ads.internal;

import android.media.AudioManager;

public final class zzt {
    public static zzt zzp() {
        return new zzt();
    }

    public static zzt zzq() {
        return new zzt();
    }

    public static zzt zzr() {
        return new zzt();
    }

    public final int zzj(AudioManager audioManager) {
        return 0;
    }

    public final float zza() {
        return 0f;
    }

    public final boolean zze() {
        return false;
    }
}
