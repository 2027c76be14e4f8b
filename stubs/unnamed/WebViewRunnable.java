// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.internal.ads.zzcex;

public final class WebViewRunnable implements Runnable {
    public WebViewRunnable(int kind, zzcex webView) {
    }

    @Override
    public final void run() {
    }
}
