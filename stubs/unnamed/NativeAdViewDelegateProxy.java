// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.IBinder;

public final class NativeAdViewDelegateProxy implements NativeAdViewDelegateCreator {
    public NativeAdViewDelegateProxy(IBinder binder) {
    }
}
