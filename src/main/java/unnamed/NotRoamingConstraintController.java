/*
 * Network constraint watcher for work that requires a non-roaming network. It observes the shared
 * network tracker and treats the constraint as unmet unless the network is both connected and not
 * roaming.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class NotRoamingConstraintController extends ConstraintWatcher {
    static {
        WorkLog.tag("NetworkNotRoamingCtrlr");
    }

    public NotRoamingConstraintController(Context context, WorkExecutor executor) {
        super(TrackerSet.getInstance(context, executor).networkTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpecData spec) {
        return spec.constraints.requiredNetworkType == RequiredNetwork.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(Object obj) {
        NetworkStatus status = (NetworkStatus) obj;
        if (Build.VERSION.SDK_INT < 24) {
            // Roaming state is not checked before API 24, only connectivity.
            WorkLog.get().log();
            return !status.isConnected;
        }
        // From API 24 on, both checks count. For example, connected but roaming gives true, which
        // means the work is still constrained.
        return (status.isConnected && status.isNotRoaming) ? false : true;
    }
}
