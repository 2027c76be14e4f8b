// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.internal.ads.zzcex;

public final class WebViewLoader {
    public static ListenableTask load(zzcex webView, String primaryValue, String secondaryValue) {
        return null;
    }
}
