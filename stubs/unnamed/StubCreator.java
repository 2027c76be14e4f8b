// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.os.IBinder;

public abstract class StubCreator {
    public StubCreator(String className) {
    }

    public abstract Object asInterface(IBinder binder);
}
