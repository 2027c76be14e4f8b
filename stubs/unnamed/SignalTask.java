// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.internal.ads.z2;

import java.util.concurrent.Future;

public final class SignalTask {
    public Future pending;
    public z2 snapshot;
}
