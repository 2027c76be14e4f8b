// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Parcel;

public class BinderStub {
    public BinderStub(String descriptor) {
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }
}
