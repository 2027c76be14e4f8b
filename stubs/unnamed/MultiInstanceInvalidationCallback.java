// Stand-in for an internal type of AndroidX Room: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void broadcastInvalidation(String[] tables) throws RemoteException;
}
