// Stand-in for an internal type of Play services: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.IBinder;

public interface ObjectWrapper {
    abstract class Stub {
        /**
         * Always null in this stub, whatever the binder; an AIDL asInterface gives null only for a
         * null binder.
         */
        public static ObjectWrapper asInterface(IBinder binder) {
            return null;
        }
    }
}
