/*
 * Builds a new AdRequestTask on each get() from five parts: a session from the primary provider, a
 * snapshot of the current request parameters, a source module, a scheduler and a signal collector.
 * The constructor stores its typed arguments as plain providers and casts them back in get(), so
 * the objects passed in must keep the concrete types declared there.
 */
package unnamed;

public final class AdRequestProvider implements InstanceFactory {

    public final InstanceProvider adSizeProvider;
    public final InstanceProvider configProvider;
    public final InstanceProvider mediaProvider;

    public final InstanceProvider primaryProvider;
    public final InstanceProvider signalsProvider;

    public AdRequestProvider(CachedProvider primary, RequestParamsProvider config, SourceModuleProvider adSize, InstanceProvider media, InstanceProvider signals) {
        this.primaryProvider = primary;
        this.configProvider = config;
        this.adSizeProvider = adSize;
        this.mediaProvider = media;
        this.signalsProvider = signals;
    }

    @Override
    public final Object get() {
        AdSession session = (AdSession) this.primaryProvider.get();
        RequestParamsProvider paramsProvider = (RequestParamsProvider) this.configProvider;
        // A fresh snapshot per call copies the context, request, ad size and listener references,
        // so each task captures the values present when it was built.
        RequestSnapshot snapshot = new RequestSnapshot();
        RequestParams params = paramsProvider.params;
        snapshot.context = params.context;
        snapshot.request = params.request;
        snapshot.adSize = params.adSize;
        snapshot.listener = params.listener;
        return new AdRequestTask(session, snapshot, ((SourceModuleProvider) this.adSizeProvider).module, ((SchedulerProvider) this.mediaProvider).owner.scheduler, (SignalCollector) this.signalsProvider.get());
    }
}
