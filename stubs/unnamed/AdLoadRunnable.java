// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.internal.ads.zzcex;

public class AdLoadRunnable implements Runnable {
    public AdLoadRunnable(int kind, AdLoaderConfig config, zzcex webView) {
    }

    public void run() {
    }
}
