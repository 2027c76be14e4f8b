// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public interface zzdt {
    void zze() throws RemoteException;

    void zzf(boolean muted) throws RemoteException;

    void zzg() throws RemoteException;

    void zzh() throws RemoteException;

    void zzi() throws RemoteException;
}
