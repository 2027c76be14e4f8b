package unnamed;

import java.util.List;

public final class AdComponent extends BaseComponent {
  /**
   * Set before the constructor body runs, so it can be wrapped at line 314 and handed to factories
   * during construction. Any field read through it before the constructor returns is still null,
   * because fields are assigned in body order.
   */
  public final AdComponent self = this;
  public final AppModule parentComponent;
  public final AppContext appContext;
  public final Provider clock;
  public final SessionFactory sessionManager;
  public final SessionKeyStore sessionKeyStore;
  public final Provider configProvider;
  public final Provider requestFactory;
  public final InstanceFactory executorProvider;
  public final Provider serviceLocator;
  public final Provider sdkLoader;
  public final CacheHandle cacheHandle;
  public final Provider clockProvider;
  public final Provider networkClient;
  public final Provider cacheProvider;
  public final Provider scheduler;
  public final Provider networkSession;
  public final Provider dispatcher;
  public final Provider timerProvider;
  public final AdapterProvider adapterProvider;
  public final ConnectionPool connectionPool;
  public final Provider mediaCache;
  public final CacheLoader sessionBridge;
  public final Provider signalSource;
  public final Provider rendererProvider;
  public final Provider signalsBuilder;
  public final Provider bidProvider;
  public final Provider auctionProvider;
  public final Provider loaderProvider;
  public final Provider clockSource;
  public final ContextLoader urlBuilder;
  public final Provider adProvider;
  public final Provider requestProvider;
  public final Provider environmentProvider;
  public final ServiceContextHolder streamProvider;
  public final Provider networkProvider;
  public final Provider configLoader;
  public final ClockedRequestFactory webViewBridge;
  public final Provider viewProvider;
  public final Provider viewFactory;
  public final ViewRegistry viewRegistry;
  public final AdLoaderFactory adLoader;
  public final BannerLoaderFactory bannerLoader;
  public final RequestHandler nativeLoader;
  public final TaskRunner rtbRenderer;
  public final RendererFactory fullscreenLoader;
  public final CacheLoader sdkConfigProvider;
  public final Provider permissionsProvider;
  public final Provider timeoutProvider;
  public final Provider adRequestFactory;
  public final SignalProcessor signalProvider;
  public final Provider appContextProvider;
  public final Provider tokenProvider;
  public final Provider scopeProvider;
  public final ConsentHandler consentProvider;
  public final Provider contentOptOut;
  public final SettingsHandler debugSettings;
  public final Provider renderModeProvider;
  public final Provider cookieProvider;
  public final Provider bridgeProvider;
  public final Provider rendererSelector;
  public final Provider adapterSelector;
  public final Provider rendererMap;
  public final Provider networkRouterProvider;
  public final Provider networkListener;
  public final Provider deviceProvider;
  public final Provider identityProvider;
  public final Provider advertisingProvider;
  public final Provider adapterStore;
  public final Provider analyticsProvider;
  public final Provider componentProvider;
  public final Provider locationProvider;
  public final InterstitialTask mediaProvider;
  public final FlagSetting rendererRouter;
  public final LocaleQueue kernelProvider;
  public final BridgeDelegate outputFactory;
  public final QuerySource jsonProvider;
  public final Provider bufferProvider;
  public final ValueTask textProvider;
  public final ServiceViewFactory keyProvider;
  public final GeneralListener gatewayProvider;
  public final Provider dispatchProvider;
  public final RendererDispatcher frameProvider;
  public final ContextNotifier spanProvider;
  public final HandlerQueue sizeProvider;
  public final KeyQueue lookupProvider;
  public final Provider pipelineProvider;
  public final WorkerTask queueProvider;
  public final TimerJob codecProvider;
  public final NotifierQueue emptyProvider;
  public final KeySource zoneProvider;
  public final Provider regionProvider;
  public final Provider localeProvider;
  public final Provider parserProvider;
  public final NetworkSession sourceResolver;
  public final RenderSetting displayProvider;
  public final WorkerOptions logger;
  public final Provider eventSink;
  public final Provider recordProvider;
  public final ContextLinker timeProvider;
  public final ContextReporter versionProvider;
  public final ContextMonitor fileProvider;
  public final Provider storageProvider;
  public final LogSource contextLogSource;
  public final WrapperTask rendererRegistry;

  /**
   * Provider and List are used as raw types throughout, so the getters below cast what get()
   * returns.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public AdComponent(AppModule appModule, ConfigModule configModule, CoreModule coreModule,
          PlatformInfo platformInfo, BinderModule binderModule, AppContext applicationContextInstance,
          ServiceConfig serviceConfigInstance, ExecutorModule executorModule, SessionModule sessionModule,
          TimerModule timerModule, OptionalModule optionalModule) {
    // Kept only so createSession can pass the parent module to each TokenRenderer.
    this.parentComponent = appModule;
    this.appContext = applicationContextInstance;
    // Construction order is dependency order: each final field must be assigned before it is
    // passed on. Moving a line above the field it reads passes null; here clock has to exist
    // before sessionManager on the next line.
    this.clock = Providers.memoize(new ClockFactory(appModule.coreDeps, appModule.contentDeps, 2));
    this.sessionManager = new SessionFactory(coreModule, clock, 1);
    // This single SessionKeyStore goes to requestFactory and, at line 268, to signalProvider, so
    // both see the same store.
    this.sessionKeyStore = new SessionKeyStore(appModule.coreDeps);
    this.configProvider = Providers.memoize(CoreModule.configSupplier);
    this.requestFactory = Providers.memoize(new RequestFactory(appModule.coreDeps, sessionKeyStore, appModule.netDeps, ServiceDefaults.serviceMap, configProvider, 0));
    this.executorProvider = InstanceFactory.of(timerModule);
    this.serviceLocator = Providers.memoize(new ServiceLocator(requestFactory, executorProvider));
    // Read once and shared by every later construction that takes a ClockConfig, from sdkLoader
    // down to eventSink.
    ClockConfig clockConfig = CoreModule.clockConfig;
    this.sdkLoader = Providers.memoize(new SdkLoader(serviceLocator, clockConfig, 1));
    // One CacheHandle instance is given to every consumer below, from networkClient through
    // renderHandler, rather than each building its own.
    this.cacheHandle = new CacheHandle(serviceConfigInstance);
    this.clockProvider = Providers.memoize(BinderModule.clockSupplier);
    this.networkClient = Providers.memoize(new NetworkClient(appModule.contentUrl, appModule.contentDeps, cacheHandle, clockProvider, MlTypes.rendererTypes));
    this.cacheProvider = Providers.memoize(new CacheProvider(networkClient, appModule.contentUrl, 3));
    this.scheduler = Providers.memoize(new SchedulerProvider(configProvider, 2));
    this.networkSession = Providers.memoize(new NetworkSession(scheduler, appModule.dataDecoder, appModule.contentDeps, 0));
    this.dispatcher = Providers.memoize(new DispatchProvider(cacheProvider, clockConfig, networkSession, 2));
    this.timerProvider = Providers.memoize(new TimerProvider(appModule.timeSource, appModule.timeSink, 3));
    this.adapterProvider = new AdapterProvider(binderModule, timerProvider);
    this.connectionPool = new ConnectionPool(3, applicationContextInstance);
    this.mediaCache = Providers.memoize(new MediaCache(appModule.connectionSource, cacheHandle, clockProvider, 2));
    this.sessionBridge = new CacheLoader(mediaCache, clockConfig, 2);
    this.signalSource = Providers.memoize(SignalsModule.signalsSource);
    this.rendererProvider = Providers.memoize(RendererModule.rendererSource);
    int mapFactoryCapacity = MapFactory.defaultCapacity;
    // The builder size matches the entries put below: 2 for SIGNALS and RENDERER.
    MapFactoryBuilder signalTypeMap = new MapFactoryBuilder(2);
    signalTypeMap.putEntry(SignalType.SIGNALS, signalSource);
    signalTypeMap.putEntry(SignalType.RENDERER, rendererProvider);
    MapFactory signalTypes = signalTypeMap.build();
    SignalsMapProvider signalsMap = new SignalsMapProvider(requestFactory, signalTypes);
    this.signalsBuilder = Providers.memoize(new TimerProvider(clockConfig, signalsMap, 2));
    int setFactoryCapacity = SetFactory.defaultCapacity;
    // Each presized list gets exactly as many adds as its size: 2 tasks here and an empty
    // collection list.
    List bidTasks = CollectionUtils.presizedList(2);
    List bidCollections = CollectionUtils.presizedList(0);
    bidTasks.add(DefaultTasks.signalsTask);
    bidTasks.add(CoreModule.configTask);
    SetFactory bidSet = new SetFactory(bidTasks, bidCollections);
    this.bidProvider = Providers.memoize(new MediaCache(networkClient, bidSet, appModule.requestQueue, 1));
    // One task, no collections; the empty list is still passed so SetFactory gets both arguments.
    List auctionTasks = CollectionUtils.presizedList(1);
    List auctionCollections = CollectionUtils.presizedList(0);
    auctionTasks.add(StreamTasks.streamTask);
    SetFactory auctionSet = new SetFactory(auctionTasks, auctionCollections);
    this.auctionProvider = Providers.memoize(new ListenerSetProvider(auctionSet, scheduler, 3));
    this.loaderProvider = Providers.memoize(new RendererDispatcher(bidProvider, clockConfig, auctionProvider, 0));
    // Kept as a local; it only feeds rendererCollections at line 173.
    AdapterBinder adapterBinder = new AdapterBinder(binderModule, timerProvider);
    this.clockSource = Providers.memoize(ClockModule.clockSource);
    // Stored as a field because WorkerJob at line 269 needs the same ContextLoader that feeds
    // sessionHandler.
    this.urlBuilder = new ContextLoader(new ContextWrapper(appModule.coreDeps), appModule.loaderSource);
    SessionHandler sessionHandler = new SessionHandler(urlBuilder, appModule.contextHolder);
    ClockedSessionHandler clockedSessionHandler = new ClockedSessionHandler(clockSource, sessionHandler);
    this.adProvider = Providers.memoize(new TimerProvider(clockedSessionHandler, clockConfig, 4));
    // Two tasks and two collections. The adds to the two lists are interleaved, but each list
    // keeps its own order: loaderProvider before adProvider, and signalsBuilder before
    // adapterBinder.
    List rendererTasks = CollectionUtils.presizedList(2);
    List rendererCollections = CollectionUtils.presizedList(2);
    rendererCollections.add(signalsBuilder);
    rendererTasks.add(loaderProvider);
    rendererCollections.add(adapterBinder);
    rendererTasks.add(adProvider);
    SetFactory rendererSet = new SetFactory(rendererTasks, rendererCollections);
    SignalCollector signalCollector = new SignalCollector(rendererSet);
    // requestProvider is read by configLoader, signalProvider, jobOrchestrator and several
    // renderer factories, so it must stay ahead of all of them.
    this.requestProvider = Providers.memoize(new RendererDispatcher(clockConfig, appModule.executorSource, signalCollector, 3));
    this.environmentProvider = Providers.memoize(new ServiceContextFactory(serviceConfigInstance, appModule.coreDeps, 0));
    // Wraps environmentProvider, so environmentProvider has to be assigned first; networkProvider
    // then takes both.
    this.streamProvider = new ServiceContextHolder(environmentProvider);
    this.networkProvider = Providers.memoize(new CacheProvider(environmentProvider, streamProvider, 4));
    this.configLoader = Providers.memoize(new RequestHandler(requestProvider, environmentProvider, 3));
    ClockWrapper clockWrapper = new ClockWrapper(clockConfig, 0);
    this.webViewBridge = new ClockedRequestFactory(clockWrapper, appModule.executorSource, 2);
    this.viewProvider = Providers.memoize(new DispatchProvider(appModule.requestQueue, appModule.contentDeps, cacheHandle, 0));
    this.viewFactory = Providers.memoize(new ListenerSetProvider(appModule.requestQueue, viewProvider, 0));
    // The same ViewRegistry goes to adLoader here and to rendererSelector at line 313.
    this.viewRegistry = new ViewRegistry(viewFactory);
    this.adLoader = new AdLoaderFactory(viewRegistry, appModule.adSource, viewFactory, clock, cacheHandle, networkClient);
    this.bannerLoader = new BannerLoaderFactory(appModule.bannerSource, cacheHandle, appModule.coreDeps, appModule.preferenceSource, 1);
    this.nativeLoader = new RequestHandler(appModule.requestQueue, cacheHandle, 4);
    List adapterTasks = CollectionUtils.presizedList(1);
    List adapterCollections = CollectionUtils.presizedList(0);
    adapterTasks.add(adapterProvider);
    SetFactory adapterSet = new SetFactory(adapterTasks, adapterCollections);
    this.rtbRenderer = new TaskRunner(clockConfig, appModule.coreDeps, adapterSet, 3);
    this.fullscreenLoader = new RendererFactory(clockConfig, appModule.querySource, appModule.bidSource, appModule.eventSource, 3);
    this.sdkConfigProvider = new CacheLoader(environmentProvider, clockConfig, 3);
    // Reuses adapterSet from line 193, so the set built for rtbRenderer also feeds the task set.
    SetWrapper adapterSetWrapper = new SetWrapper(adapterSet, 4);
    ServiceTokenFactory serviceTokenFactory = new ServiceTokenFactory(serviceConfigInstance);
    CacheProvider serviceTokenTask = new CacheProvider(clockConfig, serviceTokenFactory, 7);
    ExecutorTask executorTask = new ExecutorTask(appModule.coreDeps, clockConfig, 2);
    ServiceTask serviceTask = new ServiceTask(streamProvider, networkProvider, 3);
    TimerJob timerJob = new TimerJob(3, executorProvider);
    RequestTask requestTask = new RequestTask(clockConfig, cacheHandle, appModule.netDeps, appModule.contentDeps, 1);
    PermissionTask permissionTask = new PermissionTask(clockConfig, appModule.coreDeps, 6);
    // Assigned before permissionListener, which takes it on the next line.
    this.permissionsProvider = Providers.memoize(new TaskRunner(appModule.permissionSource, appModule.coreDeps, clockConfig, 2));
    ListenerTask permissionListener = new ListenerTask(permissionsProvider, clockConfig, 3);
    WorkerTask networkWorker = new WorkerTask(clockConfig, appModule.coreDeps, appModule.netDeps, 3);
    RequestHandler coreRequestHandler = new RequestHandler(clockConfig, appModule.coreDeps, 5);
    WrapperTask wrapperTask = new WrapperTask(2, clockConfig);
    NetworkSession channelSession = new NetworkSession(appModule.channelSource, clockConfig, appModule.coreDeps, 1);
    ValueTask valueTask = new ValueTask(clockConfig, 6);
    TimerProvider gestureTask = new TimerProvider(clockConfig, appModule.gestureSource, 5);
    CacheProvider preferenceTask = new CacheProvider(clockConfig, appModule.preferenceSource, 5);
    // Assigned here because adRequestTask, on the next line, and displayParams at line 316 both
    // read it.
    this.timeoutProvider = Providers.memoize(new MapWrapper(appModule.querySource, 4));
    AdRequestTask adRequestTask = new AdRequestTask(clockConfig, appModule.executorSource, adapterProvider, appModule.sizeSource, environmentProvider, cacheHandle, timeoutProvider, appModule.querySource, appModule.versionSource, 1);
    ExecutorTask coreExecutorTask = new ExecutorTask(clockConfig, appModule.coreDeps, 3);
    InstanceFactory optionalInstance = InstanceFactory.of(optionalModule);
    TokenTask tokenTask = new TokenTask(optionalInstance, 3);
    TimerProvider clockTask = new TimerProvider(configProvider, clockProvider, 6);
    RequestTask deviceRequestTask = new RequestTask(clockConfig, appModule.deviceSource, cacheHandle, adapterProvider, 2);
    ListenerTask connectionListener = new ListenerTask(clockConfig, appModule.connectionSource, 4);
    NativeViewTask nativeViewTask = new NativeViewTask(appModule.executorSource, adapterProvider, environmentProvider, cacheHandle, appModule.timeSink);
    JsonTask jsonTask = new JsonTask(clockConfig, cacheHandle, 2);
    FrameTask frameTask = new FrameTask(appModule.coreDeps, appModule.preferenceSource, appModule.executorSource, clockConfig, 1);
    InterstitialTask interstitialTask = new InterstitialTask(clockConfig, cacheHandle, appModule.extrasSource, 2);
    PreferenceTask preferenceReader = new PreferenceTask(appModule.coreDeps, 4);
    WorkerTask cacheWorker = new WorkerTask(appModule.coreDeps, clockConfig, cacheHandle, 2);
    // The two counts match the calls below: 35 addProvider calls (lines 230 to 264) and 1
    // addCollectionProvider call (line 229). Keep them equal when adding or removing entries.
    SetFactoryBuilder taskSet = new SetFactoryBuilder(35, 1);
    taskSet.addCollectionProvider(webViewBridge);
    taskSet.addProvider(adLoader);
    taskSet.addProvider(bannerLoader);
    taskSet.addProvider(nativeLoader);
    taskSet.addProvider(rtbRenderer);
    taskSet.addProvider(fullscreenLoader);
    taskSet.addProvider(sdkConfigProvider);
    taskSet.addProvider(adapterSetWrapper);
    taskSet.addProvider(serviceTokenTask);
    taskSet.addProvider(executorTask);
    taskSet.addProvider(serviceTask);
    taskSet.addProvider(timerJob);
    taskSet.addProvider(requestTask);
    taskSet.addProvider(permissionTask);
    taskSet.addProvider(permissionListener);
    taskSet.addProvider(networkWorker);
    taskSet.addProvider(appModule.bannerSource);
    taskSet.addProvider(coreRequestHandler);
    taskSet.addProvider(appModule.formatSource);
    taskSet.addProvider(wrapperTask);
    taskSet.addProvider(channelSession);
    taskSet.addProvider(valueTask);
    taskSet.addProvider(gestureTask);
    taskSet.addProvider(preferenceTask);
    taskSet.addProvider(adRequestTask);
    taskSet.addProvider(coreExecutorTask);
    taskSet.addProvider(tokenTask);
    taskSet.addProvider(clockTask);
    taskSet.addProvider(deviceRequestTask);
    taskSet.addProvider(connectionListener);
    taskSet.addProvider(nativeViewTask);
    taskSet.addProvider(jsonTask);
    taskSet.addProvider(frameTask);
    taskSet.addProvider(interstitialTask);
    taskSet.addProvider(preferenceReader);
    taskSet.addProvider(cacheWorker);
    SetFactory tasks = taskSet.build();
    // Read by dispatchWorker, consentProvider, adapterSelector, jobOrchestrator, networkAdapter
    // and renderHandler, so it must stay above line 267.
    this.adRequestFactory = Providers.memoize(new SetWrapper(appModule.adapterSource, 6));
    DispatchWorker dispatchWorker = new DispatchWorker(appModule.coreDeps, tasks, adRequestFactory, appModule.routingSource);
    // Takes ten earlier values, including dispatchWorker, configLoader and networkProvider, so it
    // can only come after all of them.
    this.signalProvider = new SignalProcessor(requestProvider, appModule.netDeps, streamProvider, sessionKeyStore, networkProvider, configLoader, appModule.contextHolder, configProvider, dispatchWorker, cacheHandle);
    // Starts a chain: workerJob feeds appContextProvider, which feeds tokenProvider and, at line
    // 416, eventSink. tokenProvider then goes into the scope set.
    WorkerJob workerJob = new WorkerJob(appModule.coreDeps, signalProvider, clockSource, urlBuilder, appModule.contextHolder);
    this.appContextProvider = Providers.memoize(new PermissionTask(workerJob, appModule.contextHolder, 5));
    this.tokenProvider = Providers.memoize(new ExecutorWrapper(appContextProvider, 2));
    // Five tasks (sessionManager, sdkLoader, dispatcher, sessionBridge, tokenProvider) and two
    // collections (adapterProvider, connectionPool), matching the list sizes.
    List scopeTasks = CollectionUtils.presizedList(5);
    List scopeCollections = CollectionUtils.presizedList(2);
    scopeTasks.add(sessionManager);
    scopeTasks.add(sdkLoader);
    scopeTasks.add(dispatcher);
    scopeCollections.add(adapterProvider);
    scopeCollections.add(connectionPool);
    scopeTasks.add(sessionBridge);
    scopeTasks.add(tokenProvider);
    SetFactory scopeSet = new SetFactory(scopeTasks, scopeCollections);
    // getSnapshot casts what this provider returns to SnapshotHolder, so HandlerFactory must
    // produce one.
    this.scopeProvider = Providers.memoize(new HandlerFactory(applicationContextInstance, scopeSet, 1));
    this.consentProvider = new ConsentHandler(appModule.timeSink, AppModule.getCoreContext(appModule), AppModule.getNetwork(appModule), cacheHandle, adapterProvider, adRequestFactory, networkClient);
    MeasurementSetting measurementSetting = new MeasurementSetting(AppModule.getOptions(appModule), 0);
    SetWrapper inspectorServerDataSetting = new SetWrapper(AppModule.getInspector(appModule), 0);
    // Two entries, matching the size. This map goes to SettingsHandler separately from the
    // seven-entry map built below.
    MapFactoryBuilder measurementSettings = MapFactory.builder(2);
    measurementSettings.put("setAppMeasurementNPA", measurementSetting);
    measurementSettings.put("setInspectorServerData", inspectorServerDataSetting);
    MapFactory measurementMap = measurementSettings.build();
    ValueTask cookieSetting = new ValueTask(environmentProvider, 0);
    RenderSetting renderSetting = new RenderSetting(0, AppModule.getRenderMode(appModule));
    // Held as a field and also put in the settings map at line 301, so both refer to the same
    // provider object.
    this.contentOptOut = Providers.memoize(new FlagSetting(0, AppModule.getContextHolder(appModule)));
    SchedulerProvider verticalOptOutSetting = new SchedulerProvider(AppModule.getContextHolder(appModule), 0);
    PreferenceTask consentConfigSetting = new PreferenceTask(AppModule.getCoreContext(appModule), 1);
    TimerJob inspectorGestureSetting = new TimerJob(0, AppModule.getInspector(appModule));
    TestModeSetting testModeSetting = new TestModeSetting(AppModule.getInspector(appModule), 0);
    // Setting handlers keyed by the name of the setter they serve
    MapFactoryBuilder debugSettingsMap = MapFactory.builder(7);
    // The seven puts match the builder size of 7.
    debugSettingsMap.put("setCookie", cookieSetting);
    debugSettingsMap.put("setRenderInBrowser", renderSetting);
    debugSettingsMap.put("contentUrlOptedOutSetting", contentOptOut);
    debugSettingsMap.put("contentVerticalOptedOutSetting", verticalOptOutSetting);
    debugSettingsMap.put("setAppMeasurementConsentConfig", consentConfigSetting);
    debugSettingsMap.put("setInspectorGesture", inspectorGestureSetting);
    debugSettingsMap.put("setTestMode", testModeSetting);
    MapFactory debugSettingsHandlers = debugSettingsMap.build();
    this.debugSettings = new SettingsHandler(measurementMap, debugSettingsHandlers);
    // Built from four AppModule values and passed only to cookieProvider.
    ForwardingOptions forwardingOptions = new ForwardingOptions(AppModule.getForwardingHost(appModule), AppModule.getForwardingPort(appModule), AppModule.getForwardingClient(appModule), AppModule.getForwardingPolicy(appModule));
    this.renderModeProvider = Providers.memoize(new TokenTask(clockProvider, 2));
    this.cookieProvider = Providers.memoize(new ExecutorFactory(executorModule, AppModule.getExecutor(appModule), forwardingOptions, renderModeProvider, AppModule.getDispatcher(appModule)));
    ServiceWorkerFactory serviceWorkerFactory = new ServiceWorkerFactory(serviceConfigInstance);
    this.bridgeProvider = Providers.memoize(DefaultSources.bridgeSource);
    this.rendererSelector = Providers.memoize(new RendererSelector(cookieProvider, AppModule.getNetwork(appModule), viewRegistry, AppModule.getBuffer(appModule), environmentProvider, serviceWorkerFactory, bridgeProvider, AppModule.getExecutor(appModule), AppModule.getKernel(appModule)));
    // Shared by adNetworkHandler, thirdPartyLoader, firstPartyRenderer, displayQueue and
    // customTabsRenderer, so all of them point back to this same component.
    InstanceFactory selfInstance = InstanceFactory.create(this.self);
    AdNetworkHandler adNetworkHandler = new AdNetworkHandler(environmentProvider, selfInstance);
    DisplayParams displayParams = new DisplayParams(timeoutProvider);
    RendererFactory rtbInterstitialRenderer = new RendererFactory(requestProvider, AppModule.getNetworkState(appModule), adNetworkHandler, displayParams, 1);
    LoaderTask thirdPartyLoader = new LoaderTask(environmentProvider, AppModule.getNetwork(appModule), selfInstance, clockConfig, 3);
    ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(requestProvider, AppModule.getNetworkState(appModule), AppModule.getPlatform(appModule), thirdPartyLoader);
    this.adapterSelector = Providers.memoize(new RendererFactory(AppModule.getCoreContext(appModule), AppModule.getTiming(appModule), AppModule.getKeySource(appModule), adRequestFactory, 0));
    KernelWrapper kernelWrapper = new KernelWrapper(AppModule.getKernelValue(appModule), 0);
    this.rendererMap = Providers.memoize(new TokenBuilder(environmentProvider, AppModule.getKernel(appModule), adapterSelector, AppModule.getNetwork(appModule), AppModule.getJsSource(appModule), requestFactory, kernelWrapper));
    FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(environmentProvider, AppModule.getNetwork(appModule), cacheHandle, AppModule.getViewSource(appModule), selfInstance, rendererMap);
    SessionParams sessionParams = new SessionParams(sessionModule);
    DisplayQueue displayQueue = new DisplayQueue(environmentProvider, selfInstance);
    CustomRendererFactory customRenderer = new CustomRendererFactory(requestProvider, AppModule.getNetworkState(appModule), sessionParams, displayQueue);
    CustomTabsRendererFactory customTabsRenderer = new CustomTabsRendererFactory(environmentProvider, AppModule.getViewSource(appModule), selfInstance, AppModule.getRenderMode(appModule));
    ServiceKeyFactory serviceKeyFactory = new ServiceKeyFactory(serviceConfigInstance);
    SessionPolicy sessionPolicy = new SessionPolicy(sessionModule);
    ContextPolicy contextPolicy = new ContextPolicy(applicationContextInstance);
    RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(AppModule.getRecursionSource(appModule), serviceKeyFactory, sessionPolicy, contextPolicy, cookieProvider, 0);
    // Renderer factories keyed by renderer name
    MapFactoryBuilder renderers = MapFactory.builder(6);
    renderers.put("RtbRendererInterstitial", rtbInterstitialRenderer);
    renderers.put("ThirdPartyRenderer", thirdPartyRenderer);
    renderers.put("FirstPartyRenderer", firstPartyRenderer);
    renderers.put("CustomRenderer", customRenderer);
    renderers.put("CustomTabsRenderer", customTabsRenderer);
    renderers.put("RecursiveRenderer", recursiveRenderer);
    MapFactory rendererFactories = renderers.build();
    this.networkRouterProvider = Providers.memoize(new MapWrapper(rendererFactories, 0));
    // Needs scopeProvider, rendererSelector and networkRouterProvider, so it must follow lines
    // 282, 313 and 341.
    JobOrchestrator jobOrchestrator = new JobOrchestrator(AppModule.getCoreContext(appModule), requestProvider, cookieProvider, scopeProvider, rendererSelector, AppModule.getDispatcher(appModule), networkRouterProvider, AppModule.getTiming(appModule), renderModeProvider, adRequestFactory);
    ConfigListener configListener = new ConfigListener(configModule, viewFactory, 0);
    this.networkListener = Providers.memoize(new ListenerTask(serviceLocator, clockConfig, 1));
    // Two providers, no collections, matching configListener and networkListener below.
    SetFactoryBuilder deviceSet = SetFactory.builder(2, 0);
    deviceSet.addProvider(configListener);
    deviceSet.addProvider(networkListener);
    SetFactory devices = deviceSet.build();
    this.deviceProvider = Providers.memoize(new MapWrapper(devices, 1));
    // Wraps null; EntryPointFactory receives it in the slot after deviceProvider.
    InstanceFactory emptyInstance = InstanceFactory.of(null);
    GatewayFactory gatewayFactory = new GatewayFactory(AppModule.getCoreContext(appModule));
    IdentitySource identitySource = new IdentitySource(AppModule.getUserQueue(appModule));
    // Shared by gatewayHandler and, through joinedFrame, by networkAdapter. identitySource is also
    // reused by sizeIndex at line 387.
    KeyIndex keyIndex = new KeyIndex(AppModule.getCoreContext(appModule), AppModule.getMediaQueue(appModule), identitySource, AppModule.getIndexSource(appModule), AppModule.getIdentity(appModule));
    GatewayHandler gatewayHandler = new GatewayHandler(gatewayFactory, keyIndex, AppModule.getIdentity(appModule), AppModule.getCoreContext(appModule), AppModule.getNetwork(appModule));
    NetworkFrame networkFrame = new NetworkFrame(environmentProvider);
    JoinedFrame joinedFrame = new JoinedFrame(networkFrame, keyIndex);
    NetworkAdapter networkAdapter = new NetworkAdapter(AppModule.getCoreContext(appModule), cacheHandle, joinedFrame, AppModule.getTiming(appModule), clockSource, adRequestFactory);
    // The map has a single entry, under the key "Network".
    ProviderMapFactoryBuilder networkAdapters = ProviderMapFactory.builder();
    networkAdapters.put("Network", networkAdapter);
    ProviderMapFactory networkAdapterMap = networkAdapters.build();
    ConfigObserver configObserver = new ConfigObserver(configModule, viewFactory, 0);
    this.identityProvider = Providers.memoize(new ListenerSetProvider(serviceLocator, clockConfig, 2));
    this.advertisingProvider = Providers.memoize(new DataProvider(AppModule.getCoreContext(appModule), cacheHandle, AppModule.getNetwork(appModule), AppModule.getContextHolder(appModule), AppModule.getDataSource(appModule), AppModule.getIdentity(appModule)));
    this.adapterStore = Providers.memoize(new ClockFactory(platformInfo, advertisingProvider));
    this.analyticsProvider = Providers.memoize(new FallbackAdapter(cacheProvider, clockConfig, networkSession, 1));
    FallbackAdapter fallbackAdapter = new FallbackAdapter(binderModule, timerProvider);
    ContextObserver contextObserver = new ContextObserver(0, applicationContextInstance);
    RequestSource requestSource = new RequestSource(mediaCache, clockConfig, 3);
    LocationGateway locationGateway = new LocationGateway(AppModule.getCoreContext(appModule), AppModule.getLocation(appModule));
    this.componentProvider = Providers.memoize(new ServiceTask(locationGateway, clockConfig, 2));
    // Six providers (configObserver, identityProvider, adapterStore, analyticsProvider,
    // requestSource, componentProvider) and two collection providers (fallbackAdapter,
    // contextObserver).
    SetFactoryBuilder querySet = SetFactory.builder(6, 2);
    querySet.addProvider(configObserver);
    querySet.addProvider(identityProvider);
    querySet.addProvider(adapterStore);
    querySet.addProvider(analyticsProvider);
    querySet.addCollectionProvider(fallbackAdapter);
    querySet.addCollectionProvider(contextObserver);
    querySet.addProvider(requestSource);
    querySet.addProvider(componentProvider);
    SetFactory queries = querySet.build();
    // The same QueueSet goes to outputGateway and to renderHandler at line 389.
    QueueSet queueSet = new QueueSet(queries);
    OutputGateway outputGateway = new OutputGateway(networkAdapterMap, queueSet);
    ViewHandler viewHandler = new ViewHandler(AppModule.getCoreContext(appModule), AppModule.getTiming(appModule));
    JobHandler jobHandler = new JobHandler(viewHandler);
    NativeHandler nativeHandler = new NativeHandler(jobHandler, requestProvider);
    TextHandler textHandler = new TextHandler(AppModule.getCoreContext(appModule), AppModule.getTiming(appModule));
    SizeIndex sizeIndex = new SizeIndex(AppModule.getCoreContext(appModule), AppModule.getAdRegion(appModule), AppModule.getBidRegion(appModule), identitySource);
    BufferHandler bufferHandler = new BufferHandler(textHandler, sizeIndex);
    RenderHandler renderHandler = new RenderHandler(queueSet, bufferHandler, requestProvider, cacheHandle, AppModule.getNetwork(appModule), AppModule.getIdentity(appModule), adRequestFactory, AppModule.getCoreContext(appModule));
    // getEntry casts what this returns to EntryPoint. It takes thirteen earlier values, including
    // debugSettings, jobOrchestrator, gatewayHandler, outputGateway and renderHandler, so it must
    // stay below all of them.
    this.locationProvider = Providers.memoize(new EntryPointFactory(consentProvider, cacheHandle, requestProvider, debugSettings, jobOrchestrator, deviceProvider, emptyInstance, gatewayHandler, signalProvider, outputGateway, renderModeProvider, nativeHandler, renderHandler));
    // No later step in this constructor reads the fields from here to the end, so they can be
    // reordered among themselves. The exceptions: textProvider needs bufferProvider,
    // recordProvider needs records, and storageProvider needs storage.
    this.mediaProvider = new InterstitialTask(binderModule, timerProvider);
    this.rendererRouter = new FlagSetting(3, applicationContextInstance);
    this.kernelProvider = new LocaleQueue(configModule, viewFactory, 2);
    this.outputFactory = new BridgeDelegate(timerProvider);
    this.jsonProvider = new QuerySource(3, applicationContextInstance);
    this.bufferProvider = Providers.memoize(CoreModule.bufferSource);
    this.textProvider = new ValueTask(bufferProvider, 2);
    this.keyProvider = new ServiceViewFactory(serviceConfigInstance);
    this.gatewayProvider = new GeneralListener(configModule, viewFactory, 0);
    this.dispatchProvider = Providers.memoize(new CacheProvider(serviceLocator, clockConfig, 2));
    this.frameProvider = new RendererDispatcher(binderModule, timerProvider);
    this.spanProvider = new ContextNotifier(0, applicationContextInstance);
    this.sizeProvider = new HandlerQueue(1, applicationContextInstance);
    this.lookupProvider = new KeyQueue(configModule, viewFactory, 1);
    this.pipelineProvider = Providers.memoize(new TypeListener(serviceLocator, clockConfig, 1));
    this.queueProvider = new WorkerTask(binderModule, timerProvider);
    this.codecProvider = new TimerJob(4, applicationContextInstance);
    this.emptyProvider = new NotifierQueue(2, applicationContextInstance);
    this.zoneProvider = new KeySource(1, applicationContextInstance);
    this.regionProvider = Providers.memoize(new HandlerFactory(configModule, viewFactory, 0));
    this.localeProvider = Providers.memoize(new ClockedRequestFactory(serviceLocator, clockConfig, 1));
    this.parserProvider = Providers.memoize(new WorkerTask(cacheProvider, clockConfig, networkSession, 1));
    this.sourceResolver = new NetworkSession(binderModule, timerProvider);
    this.displayProvider = new RenderSetting(1, applicationContextInstance);
    this.logger = new WorkerOptions(3, applicationContextInstance);
    this.eventSink = Providers.memoize(new ResultWrapper(appContextProvider, clockConfig, 3));
    DispatchProvider binderDispatch = new DispatchProvider(binderModule, timerProvider);
    JsSource contextJsSource = new JsSource(1, applicationContextInstance);
    // Collection providers only: 0 single providers and 2 collection providers.
    SetFactoryBuilder recordSet = SetFactory.builder(0, 2);
    recordSet.addCollectionProvider(binderDispatch);
    recordSet.addCollectionProvider(contextJsSource);
    SetFactory records = recordSet.build();
    this.recordProvider = Providers.memoize(new QuerySource(1, records));
    this.timeProvider = new ContextLinker(0, applicationContextInstance);
    this.versionProvider = new ContextReporter();
    this.fileProvider = new ContextMonitor(0, applicationContextInstance);
    ContextBinder contextBinder = new ContextBinder(1, applicationContextInstance);
    // One collection provider and no single providers.
    SetFactoryBuilder storageSet = SetFactory.builder(0, 1);
    storageSet.addCollectionProvider(contextBinder);
    SetFactory storage = storageSet.build();
    this.storageProvider = Providers.memoize(new WrapperTask(1, storage));
    this.contextLogSource = new LogSource(2, applicationContextInstance);
    this.rendererRegistry = new WrapperTask(3, applicationContextInstance);
  }

  @Override
  public final EntryPoint getEntry() {
    // Throws ClassCastException if locationProvider yields something other than an EntryPoint.
    return (EntryPoint) locationProvider.get();
  }

  @Override
  public final SnapshotHolder getSnapshot() {
    // Throws ClassCastException if scopeProvider yields something other than a SnapshotHolder.
    return (SnapshotHolder) scopeProvider.get();
  }

  @Override
  public final TokenRenderer createSession(RendererRequest param, SessionCallback callback) {
    // Builds a new TokenRenderer on every call; nothing here caches it.
    return new TokenRenderer(parentComponent, self, param, callback);
  }
}
