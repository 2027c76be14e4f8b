// Stand-in for an internal type of AndroidX fragment/activity: declarations only, so the SDK-internal files compile.
package androidx.fragment.app;

import unnamed.FragmentLifecycleDispatcher;

public final class FragmentManager {
    public e p;
    public FragmentHostCallback n;
    public FragmentLifecycleDispatcher k;
}
