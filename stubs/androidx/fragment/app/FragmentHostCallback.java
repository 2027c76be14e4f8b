// Stand-in for an internal type of AndroidX fragment/activity: declarations only, so the SDK-internal files compile.
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    public Context p;
}
