// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Parcel;

public final class WrapperReader {
    public static ObjectWrapper readFrom(Parcel parcel, Parcel source) {
        return null;
    }
}
