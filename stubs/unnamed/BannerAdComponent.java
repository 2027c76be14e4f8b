// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import com.google.android.gms.internal.ads.zzcex;

public interface BannerAdComponent {
    Events eventHandler();

    AdListenerRegistry listenerRegistry();

    interface Events {
        void attach(zzcex webView, boolean flag, Object extra);
    }
}
