/*
 * Sends fragment lifecycle events out in two steps. Each of the thirteen dispatch methods first
 * reads the manager's p field; when p is non-null, it passes the same event, always with true, to
 * the k object reached through p.m(). Only then does it walk its own callbacks list. So an event
 * reaches that k object before any entry registered here.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentLifecycleDispatcher {

    /**
     * Carries no members; the dispatch loops iterate over instances but invoke nothing on them.
     */
    public static final class LifecycleCallback {

    }

    public final FragmentManager fragmentManager;

    /**
     * A copy-on-write list: each dispatch loop iterates a snapshot, so callbacks added or removed
     * during a dispatch do not affect the loop already running and raise no
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();

    public FragmentLifecycleDispatcher(FragmentManager on) {
        this.fragmentManager = on;
    }

    /**
     * Attach event. The z argument only reaches the local loop; the forwarded call always receives
     * true whatever z is.
     */
    public final void dispatchOnAttach(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        // When p is null, forwarding is skipped and only the local list is walked.
        if (host != null) {
            host.m().k.dispatchOnAttach(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Create event, in the same order: forwarded first, then the local list.
     */
    public final void dispatchOnCreate(boolean z) {
        FragmentManager manager = this.fragmentManager;
        Context context = manager.n.p;
        androidx.fragment.app.e host = manager.p;
        if (host != null) {
            host.m().k.dispatchOnCreate(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Activity-created event, forwarded before the local list.
     */
    public final void dispatchOnActivityCreated(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnActivityCreated(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Start event, forwarded before the local list.
     */
    public final void dispatchOnStart(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnStart(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Resume event, forwarded before the local list.
     */
    public final void dispatchOnResume(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnResume(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Pause event, forwarded before the local list.
     */
    public final void dispatchOnPause(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnPause(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Stop event, forwarded before the local list.
     */
    public final void dispatchOnStop(boolean z) {
        FragmentManager manager = this.fragmentManager;
        Context context = manager.n.p;
        androidx.fragment.app.e host = manager.p;
        if (host != null) {
            host.m().k.dispatchOnStop(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Save-instance-state event, forwarded before the local list.
     */
    public final void dispatchOnSaveInstanceState(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnSaveInstanceState(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Destroy-view event, forwarded before the local list.
     */
    public final void dispatchOnDestroyView(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnDestroyView(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Destroy event, forwarded before the local list.
     */
    public final void dispatchOnDestroy(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnDestroy(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Detach event, forwarded before the local list.
     */
    public final void dispatchOnDetach(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnDetach(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Pre-attach event, forwarded before the local list.
     */
    public final void dispatchOnPreAttach(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnPreAttach(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }

    /**
     * Pre-detach event, forwarded before the local list.
     */
    public final void dispatchOnPreDetach(boolean z) {
        androidx.fragment.app.e host = this.fragmentManager.p;
        if (host != null) {
            host.m().k.dispatchOnPreDetach(true);
        }
        for (LifecycleCallback callback : callbacks) {
            if (!z) {
                throw null;
            }
        }
    }
}
