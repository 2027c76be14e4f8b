// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Parcel;

public class BaseBinder {
    public BaseBinder(String descriptor) {
    }

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
