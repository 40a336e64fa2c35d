/*
 * Builds and holds the app's object graph by hand: screens and services pull bindings from
 * provider fields through get(), from lazily built synchronized singletons, or from methods that
 * build a fresh object or read the system on each call. Most bindings depend on others. The
 * impression-logging chain runs from the Clearcut client up through viewIds to the input-bar and
 * settings loggers, and several stores share one named BackgroundExecutor. Field initializers run
 * before the constructor body, so contextModule is still null while they run. That is why every
 * binding that needs the Context reads it inside a lambda, at get() time.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import androidx.preference.PreferenceManager;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app-wide component: one per process, created by the Application. Screens read its bindings
 * as provider fields (get()) or as methods.
 */
public final class AppComponent implements AuthTokenFetcherServiceEntryPoint,
    RemindersServiceEntryPoint, AssistantGoGcmListenerServiceEntryPoint {
  /**
   * Set in the constructor from the given flag store; configMessage reads that same store back
   * through flags.flagsProvider.
   */
  private final SymbioteFlags flags;

  /** The account and session component; the app has one. */
  public final StorageDependencies sessionModule = new StorageDependencies(this);

  /** The flag store holds the defaults of every registrar. */
  public AppComponent(Context applicationContext, FlagStore flagStore) {
    // By this point every field initializer has run, including the one that passes this to
    // StorageDependencies; an initializer that dereferenced contextModule eagerly would have hit
    // null.
    this.contextModule = new ContextModule(applicationContext);
    this.flags = new SymbioteFlags(ConstantProvider.of(flagStore));
  }

  public SymbioteFlags flags() {
    return flags;
  }

  // Auth token job
  /** The job's pool, which it may shut down; the screens' backgroundExecutorProvider is serial. */
  private final ContextHolder jobExecutorProvider =
      CachedProviders.cached(() -> Executors.newCachedThreadPool());
  /**
   * Both are single instances, so every caller of the getters below shares them.
   */
  private final TokenFetcher tokenFetcher = new TokenFetcher();
  private final TaskStore taskStore = new TaskStore();

  @Override
  public ExecutorService getBackgroundExecutor() {
    // The first get() runs the factory and creates the cached thread pool; the result is cast
    // because the provider's get() is untyped here.
    return (ExecutorService) jobExecutorProvider.get();
  }

  @Override
  public TokenFetcher getTokenFetcher() {
    return tokenFetcher;
  }

  @Override
  public TaskStore getTaskStore() {
    return taskStore;
  }

  // Reminders
  public final ContextModule contextModule;
  private ReminderStore reminderStore;

  @Override
  public AccountProvider getAccountProvider() {
    // Nothing is kept: each call wraps the application context in a new AccountProvider.
    return new AccountProvider(contextModule.applicationContext);
  }

  /** The one store, shared by the reminders list screen and the listener service. */
  @Override
  public synchronized ReminderStore getReminderStore() {
    // Synchronized lazy init, so the list screen and the listener service racing on first use
    // still get one store. The notifier is only built when the store first asks its provider for
    // it.
    if (reminderStore == null) {
      Context context = contextModule.applicationContext;
      reminderStore = new ReminderStore(
          context.getSharedPreferences("reminders", Context.MODE_PRIVATE),
          CachedProviders.cached(() -> new ReminderNotifier(
              () -> (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
              new NotificationBuilderFactory(context))));
    }
    return reminderStore;
  }

  // Onboarding
  public final ContextHolder clickHandlerProvider = CachedProviders.cached(ClickHandler::new);
  public final ContextHolder traceCreationProvider = CachedProviders.cached(TraceCreation::new);
  /**
   * The event logger comes from sessionModule, declared above, and is read only on the first
   * get().
   */
  public final ContextHolder sessionStorageProvider = CachedProviders.cached(
      () -> new SessionStorage((EventLogger) sessionModule.eventLoggerProvider.get()));

  // Impression logging: the visual-element pipeline, from bound views to the logging backend.
  public final ContextHolder clearcutClientProvider = ConstantProvider.of(new ClearcutClient());
  /**
   * Constant providers hand back the one object given here on every get().
   */
  public final ContextHolder timeSourceProvider = ConstantProvider.of(TimeSource.system);
  /** No module here binds the loggers' flags or scheduler (each absent) or the hub (null). */
  private final ContextHolder absentFlag = ConstantProvider.of(new FlagValue(null));
  /**
   * Apart from the client and the time source, every argument is an absent flag or a provider of
   * null.
   */
  public final ContextHolder autoImpressionLoggerProvider = CachedProviders.cached(
      new AutoImpressionLoggerFactory(clearcutClientProvider, absentFlag, ConstantProvider.of(null),
          timeSourceProvider, absentFlag, absentFlag, absentFlag, absentFlag, absentFlag,
          absentFlag, absentFlag));
  /**
   * The visibility listener gets an empty set plus the auto impression logger, and the impression
   * wrapper builds on that listener.
   */
  public final ContextHolder viewInstrumentationProvider = CachedProviders.cached(
      new ImpressionWrapperFactory(CachedProviders.cached(new VisibilityListenerFactory(
          ConstantProvider.of(Collections.emptySet()), autoImpressionLoggerProvider))));
  /**
   * The join point of the chain: the first viewIds.get() builds the instrumentation, which in turn
   * builds the listener and the auto logger. The input bar and the settings logger both read this
   * provider.
   */
  public final ContextHolder viewIds = CachedProviders.cached(() -> new ViewIdProvider(
      (ViewInstrumentationImpl) new ImpressionFieldFactory(viewInstrumentationProvider).get()));
  public final ContextHolder impressionLoggerProvider = CachedProviders.cached(
      new ViewElementLoggerFactory(clearcutClientProvider, timeSourceProvider, absentFlag));

  // Push notifications
  private NotificationBuilderHelper notificationBuilderHelper;

  /** The push listener handles messages in this build. */
  @Override
  public boolean isPushNotificationEnabled() {
    // Unconditionally true; no flag or preference is consulted.
    return true;
  }

  @Override
  public synchronized NotificationBuilderHelper getNotificationBuilderHelper() {
    // Same synchronized lazy pattern as the reminder store. Adding the generated extension to a
    // fresh protobuf registry lets parsing recognize that extension's fields instead of leaving
    // them unknown.
    if (notificationBuilderHelper == null) {
      Context context = contextModule.applicationContext;
      ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
      registry.add(NotificationExtension.EXTENSION.generatedExtension);
      notificationBuilderHelper = new NotificationBuilderHelper(
          new NotificationContext(context, registry),
          ConstantProvider.of(new IdProvider(getDefaultPreferences())),
          () -> (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
          (EventLogger) sessionModule.eventLoggerProvider.get());
    }
    return notificationBuilderHelper;
  }

  /** The preferences that the settings screens write. */
  @Override
  public SharedPreferences getDefaultPreferences() {
    // The default preferences file, separate from the "reminders", "assistant" and "credentials"
    // files named elsewhere here.
    return PreferenceManager.getDefaultSharedPreferences(contextModule.applicationContext);
  }

  // Input bar
  public final ContextHolder extensionRegistryProvider =
      ConstantProvider.of(ExtensionRegistryLite.getEmptyRegistry());
  /**
   * Unlike extensionRegistryProvider, which is always the empty registry, this provider builds on
   * the shared viewIds chain.
   */
  public final ContextHolder instrumentationProviderSupplier = CachedProviders.cached(
      () -> new InstrumentationProvider((ViewIdProvider) viewIds.get()));

  public VisualElementHandler visualElementHandler() {
    // Each call makes a new handler, but all of them take the provider from
    // instrumentationProviderSupplier.
    return new VisualElementHandler((InstrumentationProvider) instrumentationProviderSupplier.get());
  }

  // Settings
  public final ContextHolder settingsStoreProvider = CachedProviders.cached(
      () -> new SettingsStore(AppComponent.this.contextModule.applicationContext));
  public final ContextHolder elementLoggerProvider =
      CachedProviders.cached(() -> new ElementLogger((ViewIdProvider) viewIds.get()));
  /**
   * Only createCacheStore uses this executor; the screens' stores run on the "background" one.
   */
  private final ContextHolder settingsExecutorProvider =
      CachedProviders.cached(() -> new BackgroundExecutor("settings"));

  public AuthProvider createAuthProvider() {
    return new AuthProvider();
  }

  public AuthRequester createAuthRequester() {
    return new AuthRequester();
  }

  /** A new cache, for the data sources of one screen. */
  public CacheStore createCacheStore() {
    // Every call returns a separate cache, yet all such caches share the single "settings"
    // executor.
    return new CacheStore((BackgroundExecutor) settingsExecutorProvider.get());
  }

  public InteractionLogger createInteractionLogger() {
    return new InteractionLogger();
  }

  // Main and conversation screens
  public final ContextHolder backgroundExecutorProvider =
      CachedProviders.cached(() -> new BackgroundExecutor("background"));
  public final ContextHolder lightweightExecutorProvider =
      CachedProviders.cached(() -> new BackgroundExecutor("lightweight"));
  public final ContextHolder sharedPreferencesProvider =
      CachedProviders.cached(() -> preferences("assistant"));
  public final ContextHolder accountCacheProvider = CachedProviders.cached(AccountCache::new);
  public final ContextHolder appUpdateManagerProvider =
      CachedProviders.cached(() -> new AppUpdateManager(context()));
  /**
   * Not cached: each get() builds a new UpdateNotifier. The same holds for the other plain lambda
   * and constructor-reference providers below.
   */
  public final ContextHolder updateNotifierProvider = () -> new UpdateNotifier(context());
  public final ContextHolder systemInfoProvider = SystemInfo::new;
  public final ContextHolder notificationSchedulerProvider = NotificationScheduler::new;
  public final ContextHolder onboardingStateProvider = OnboardingState::new;
  public final ContextHolder firstRunFlagProvider =
      () -> new FirstRunFlag((SharedPreferences) sharedPreferencesProvider.get());
  /**
   * Recomputed on every get(), so it follows the current configuration. For example, with uiMode =
   * UI_MODE_NIGHT_YES | UI_MODE_TYPE_NORMAL, the mask leaves UI_MODE_NIGHT_YES and the result is
   * true.
   */
  public final ContextHolder darkModeProvider = () -> (context().getResources().getConfiguration()
      .uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  public final ContextHolder storeFactoryProvider = CachedProviders.cached(
      () -> new StoreFactory(context(), (BackgroundExecutor) backgroundExecutorProvider.get()));
  public final ContextHolder promoStoreProvider = () -> new PersistentStore(
      "PromoStore", (StoreFactory) storeFactoryProvider.get(), new StoreOptions());
  /**
   * Returns an empty set, so no share handlers are bound.
   */
  public final ContextHolder shareHandlersProvider = Collections::emptySet;
  public final ContextHolder resourceLoaderProvider = ResourceLoader::new;
  public final ContextHolder credentialStoreProvider =
      CachedProviders.cached(() -> new CredentialStore(preferences("credentials")));
  public final ContextHolder systemSettingProvider = () -> context().getContentResolver();
  public final ContextHolder audioSettingProvider = this::audioManager;
  public final ContextHolder connectivitySettingProvider =
      () -> context().getSystemService(WifiManager.class);
  public final ContextHolder userStatusServiceProvider = UserStatusService::new;
  /**
   * Private and shared: accountStore reaches it through cacheStore(). It is distinct from the
   * per-screen caches made by createCacheStore.
   */
  private final ContextHolder cacheStoreProvider = CachedProviders.cached(
      () -> new CacheStore((BackgroundExecutor) backgroundExecutorProvider.get()));

  private Context context() {
    return contextModule.applicationContext;
  }

  private SharedPreferences preferences(String name) {
    return context().getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  /** The switches whose flags no registrar holds answer as any unregistered flag does. */
  private static boolean unregisteredSwitch() {
    // Every switch at the end of the class returns this one value.
    return FlagEntry.UNREGISTERED.booleanValue();
  }

  public AccountStore accountStore() {
    // A new AccountStore on each call, but all of them use the one cache from cacheStoreProvider.
    return new AccountStore(context(), cacheStore());
  }

  public AccountFetcher accountFetcher() {
    // Delegates to accountStore(), so two calls give two different AccountStore objects.
    return accountStore();
  }

  public UserSettingsClient userSettingsClient() {
    return new UserSettingsClient((SettingsStore) settingsStoreProvider.get());
  }

  public CacheStore cacheStore() {
    return (CacheStore) cacheStoreProvider.get();
  }

  public String versionName() {
    try {
      // Flags of 0 ask for no extra package data. If the app's own package is not found, the
      // checked exception is rethrown unchecked.
      return packageManager().getPackageInfo(context().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  public String deviceLocale() {
    // Read at call time, so a locale change shows up on the next call; en-US gives "en-US".
    return Locale.getDefault().toLanguageTag();
  }

  public AudioManager audioManager() {
    return context().getSystemService(AudioManager.class);
  }

  public boolean hasTelephony() {
    return packageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
  }

  public String buildType() {
    return Build.TYPE;
  }

  public PackageManager packageManager() {
    return context().getPackageManager();
  }

  public boolean lowEndDevice() {
    return context().getSystemService(ActivityManager.class).isLowRamDevice();
  }

  /** A large screen (600dp and wider both ways) shows the expanded layout. */
  public boolean isExpandedLayout() {
    // smallestScreenWidthDp is the smaller of the two dimensions, so a 600x960 dp screen qualifies
    // (600 >= 600) and a 599x960 dp screen does not.
    return context().getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  public String settingsNamespace() {
    return context().getPackageName();
  }

  public ConfigMessage configMessage() {
    // Looks the entry up by namespace and key and casts its object value; any value that is not a
    // ConfigMessage throws ClassCastException here.
    return (ConfigMessage) ((FlagStore) flags.flagsProvider.get())
        .get("com.google.android.libraries.assistant.symbiote", "77").objectValue();
  }

  public HistoryStore historyStore() {
    return new HistoryStore();
  }

  public PermissionHelper permissionHelper() {
    return new PermissionHelper();
  }

  public AccountResolver accountResolver() {
    return new AccountResolver();
  }

  /**
   * These six switches have no registered flags, so they all return FlagEntry.UNREGISTERED's
   * boolean value and always agree.
   */
  public boolean customFontsEnabled() {
    return unregisteredSwitch();
  }

  public boolean showSuggestions() {
    return unregisteredSwitch();
  }

  public boolean showFeedback() {
    return unregisteredSwitch();
  }

  public boolean useRoundedCorners() {
    return unregisteredSwitch();
  }

  public boolean logLatency() {
    return unregisteredSwitch();
  }

  public boolean keepScreenOn() {
    return unregisteredSwitch();
  }
}
