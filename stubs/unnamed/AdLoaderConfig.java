// Stand-in for an internal type of the Play services ads SDK: declarations only, so the SDK-internal files compile.
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzcex;

import java.util.concurrent.Executor;
import java.util.function.Function;

public class AdLoaderConfig {
    public Context context;
    public WebViewFactory webViewFactory;
    public Function webViewUtilFactory;
    public BannerFactory componentFactory;
    public Executor executor;

    public interface WebViewFactory {
        zzcex create(zzq adSize, AdResponse response, AdBaseConfig baseConfig);
    }

    public interface BannerFactory {
        BannerAdComponent create(AdEventContext eventContext, BannerViewBundle viewBundle);
    }
}
