package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Sends instream ad load callbacks across a Binder by writing each argument into a Parcel. The
 * interface descriptor is passed to the base class. Transaction codes 1, 2 and 3 select loaded,
 * failed with code and failed with error, and must match the codes the receiving side dispatches
 * on.
 */
public final class InstreamAdLoadCallbackProxy extends BinderProxy implements InstreamAdLoadCallback {
    public InstreamAdLoadCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void onAdLoaded(InstreamAdData instreamAdData) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeStrongInterface(parcel, instreamAdData);
        sendTransaction(parcel, 1);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Parcel parcel = obtainParcel();
        parcel.writeInt(errorCode);
        sendTransaction(parcel, 2);
    }

    @Override
    public final void onAdFailedToLoadWithError(zze error) {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, error);
        sendTransaction(parcel, 3);
    }
}
