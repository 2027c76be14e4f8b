// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxy {
    public BinderProxy(IBinder remote, String descriptor) {
    }

    public Parcel obtainParcel() {
        return null;
    }

    public void sendTransaction(Parcel data, int code) {
    }
}
