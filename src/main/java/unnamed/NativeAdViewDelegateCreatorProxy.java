/*
 * Builds client-side stubs for a remote creator class by name. asInterface returns null for a null
 * binder. If the binder's local interface already implements the creator type, it is returned
 * directly; otherwise the binder is wrapped in a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class NativeAdViewDelegateCreatorProxy extends StubCreator {
    public NativeAdViewDelegateCreatorProxy() {
        super("com.google.android.gms.ads.NativeAdViewDelegateCreatorImpl");
    }

    @Override
    public final Object asInterface(IBinder binder) {
        NativeAdViewDelegateCreator creator;
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        if (queryLocalInterface instanceof NativeAdViewDelegateCreator) {
            creator = (NativeAdViewDelegateCreator) queryLocalInterface;
        } else {
            creator = new NativeAdViewDelegateProxy(binder);
        }
        return creator;
    }
}
