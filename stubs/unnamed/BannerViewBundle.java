// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.zzcex;

public class BannerViewBundle {
    public BannerViewBundle(FrameLayout container, zzcex webView, WebViewAction action, AdSizeSpec sizeSpec) {
    }
}
