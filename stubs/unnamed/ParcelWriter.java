// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    public static void writeStrongInterface(Parcel parcel, Object value) {
    }
}
