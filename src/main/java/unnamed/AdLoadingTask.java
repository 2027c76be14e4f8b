/*
 * Builds and loads a banner ad for one ad response when apply runs. It picks an ad size from the
 * response's size list and has the config's factory create a web view. It wraps that view in a
 * FrameLayout container and bundles both into a BannerAdComponent, which then gets an event
 * handler and a web view listener. It starts loading the response's render spec into the web view
 * and hangs follow-up runnables on that load. It returns a future that turns the finished load
 * into a banner result for the component.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.util.zzas;
import com.google.android.gms.internal.ads.zzcex;
import com.google.android.gms.internal.ads.zzcpy;
import com.google.android.gms.internal.ads.zzdmt;

import java.util.List;

public final class AdLoadingTask implements AsyncTransform {
    public final AdLoaderConfig loaderConfig;
    public final AdRequestInfo adRequest;
    public final AdResponse adResponse;

    @Override
    public final ChainableFuture apply(Object input) throws TransformException {
        AdLoaderConfig config = this.loaderConfig;
        AdResponse response = this.adResponse;
        List adSizes = response.adSizes;
        Context context = config.context;
        zzq adSize = AdSizeUtil.selectAdSize(context, adSizes);
        AdRequestInfo request = this.adRequest;
        AdBaseConfig baseConfig = request.response.baseConfig;
        zzcex webView = config.webViewFactory.create(adSize, response, baseConfig);
        webView.f0(response.webViewFlags);
        FrameLayout frameLayout;
        // The alternate container is used only when the ALTERNATE_CONTAINER flag is on and the
        // response sets useAlternateContainer; if either is false, a zzdmt container wraps the web
        // view instead.
        if (!((Boolean) zzba.zzc().a(AdFlags.ALTERNATE_CONTAINER)).booleanValue() || !response.useAlternateContainer) {
            frameLayout = new zzdmt(context, webView, (zzas) config.webViewUtilFactory.apply(response));
        } else {
            frameLayout = zzcpy.a(context, webView, response);
        }
        AdEventContext eventContext = new AdEventContext(request, response, null);
        BannerViewBundle viewBundle = new BannerViewBundle(frameLayout, webView, new WebViewAction(5, webView),
                adSize.zzi ? new AdSizeSpec(-3, 0, true) : new AdSizeSpec(adSize.zze, adSize.zzb, false));
        BannerAdComponent component = config.componentFactory.create(eventContext, viewBundle);
        component.eventHandler().attach(webView, false, null);
        AdListenerRegistry registry = component.listenerRegistry();
        WebViewListener listener = new WebViewListener(webView, 0);
        AdExecutor executor = AdExecutors.DEFAULT;
        registry.addListener(listener, executor);
        component.eventHandler();
        RenderSpec renderSpec = response.renderSpec;
        ListenableTask loadTask = WebViewLoader.load(webView, renderSpec.primaryValue, renderSpec.secondaryValue);
        if (response.runPostLoadAction) {
            // Added only when the response sets runPostLoadAction; this listener and the
            // AdLoadRunnable below both run on the config's executor.
            loadTask.addListener(new WebViewRunnable(3, webView), config.executor);
        }
        loadTask.addListener(new AdLoadRunnable(0, config, webView), config.executor);
        // The returned future completes through BannerResultFunction only after loadTask finishes,
        // so callers get the component's result once the web view load is done.
        return FutureUtil.transform(loadTask, new BannerResultFunction(component), executor);
    }

    public AdLoadingTask(AdLoaderConfig loaderConfig, AdRequestInfo adRequest, AdResponse adResponse) {
        this.loaderConfig = loaderConfig;
        this.adRequest = adRequest;
        this.adResponse = adResponse;
    }
}
