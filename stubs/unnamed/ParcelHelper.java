// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static ClassLoader classLoader;

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void writeTypedObject(Parcel parcel, Parcelable value) {
    }

    public static void enforceNoDataAvail(Parcel parcel) {
    }
}
