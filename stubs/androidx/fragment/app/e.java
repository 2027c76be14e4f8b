// Stand-in for an internal type of AndroidX fragment/activity: declarations only, so the SDK-internal files compile.
package androidx.fragment.app;

public class e {
    public final FragmentManager m() {
        return null;
    }
}
