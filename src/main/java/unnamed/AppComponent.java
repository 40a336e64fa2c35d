package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.Locale;

/**
 * The app-wide component: one per process, created by the Application. Screens read its bindings
 * as provider fields (get() or a()) or as methods.
 */
public final class AppComponent {
  private final SymbioteFlags flags;

  /** The account and session component; the app has one. */
  public final StorageDependencies sessionModule = new StorageDependencies(this);

  public final ContextHolder viewInstrumentationProvider = CachedProviders.cached(
      new ImpressionWrapperFactory(
          ConstantProvider.of(new ListenerRegistry(Collections.emptySet()))));
  public final ContextHolder viewIds = CachedProviders.cached(
      () -> new ViewIdProvider((ViewInstrumentation) viewInstrumentationProvider.get()));

  /** The flag store holds the defaults of every registrar. */
  public AppComponent(Context applicationContext, FlagStore flagStore) {
    this.flags = new SymbioteFlags(ConstantProvider.of(flagStore));
    this.applicationContextModule = new ApplicationContextModule(applicationContext);
  }

  public SymbioteFlags flags() {
    return flags;
  }

  // Main and conversation screens
  public final ApplicationContextModule applicationContextModule;
  public final ContextHolder backgroundExecutorProvider =
      CachedProviders.cached(() -> new BackgroundExecutor("background"));
  public final ContextHolder lightweightExecutorProvider =
      CachedProviders.cached(() -> new BackgroundExecutor("lightweight"));
  public final ContextHolder sharedPreferencesProvider =
      CachedProviders.cached(() -> preferences("assistant"));
  public final ContextHolder accountCacheProvider = CachedProviders.cached(AccountCache::new);
  public final ContextHolder appUpdateManagerProvider = () -> new AppUpdateManager(context());
  public final ContextHolder updateNotifierProvider = () -> new UpdateNotifier(context());
  public final ContextHolder systemInfoProvider = SystemInfo::new;
  public final ContextHolder notificationSchedulerProvider = NotificationScheduler::new;
  public final ContextHolder onboardingStateProvider = OnboardingState::new;
  public final ContextHolder firstRunFlagProvider =
      () -> new FirstRunFlag((SharedPreferences) sharedPreferencesProvider.get());
  public final ContextHolder darkModeProvider = () -> (context().getResources().getConfiguration()
      .uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
  public final ContextHolder storeFactoryProvider = CachedProviders.cached(
      () -> new StoreFactory(context(), (BackgroundExecutor) backgroundExecutorProvider.get()));
  public final ContextHolder promoStoreProvider = () -> new PersistentStore(
      "PromoStore", (StoreFactory) storeFactoryProvider.get(), new StoreOptions());
  public final ContextHolder shareHandlersProvider = Collections::emptySet;
  public final ContextHolder settingsStoreProvider =
      CachedProviders.cached(() -> new SettingsStore(context()));
  public final ContextHolder extensionRegistryProvider =
      ConstantProvider.of(ExtensionRegistryLite.getEmptyRegistry());
  public final ContextHolder resourceLoaderProvider = ResourceLoader::new;
  public final ContextHolder credentialStoreProvider =
      CachedProviders.cached(() -> new CredentialStore(preferences("credentials")));
  public final ContextHolder systemSettingProvider = () -> context().getContentResolver();
  public final ContextHolder audioSettingProvider = this::audioManager;
  public final ContextHolder connectivitySettingProvider =
      () -> context().getSystemService(WifiManager.class);
  public final ContextHolder userStatusServiceProvider = UserStatusService::new;
  private final ContextHolder cacheStoreProvider = CachedProviders.cached(
      () -> new CacheStore((BackgroundExecutor) backgroundExecutorProvider.get()));

  private Context context() {
    return applicationContextModule.applicationContext;
  }

  private SharedPreferences preferences(String name) {
    return context().getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  /** The switches whose flags no registrar holds answer as any unregistered flag does. */
  private static boolean unregisteredSwitch() {
    return FlagEntry.UNREGISTERED.booleanValue();
  }

  public AccountStore accountStore() {
    return new AccountStore(context(), cacheStore());
  }

  public AccountFetcher accountFetcher() {
    return accountStore();
  }

  public UserSettingsClient userSettingsClient() {
    return new UserSettingsClient((SettingsStore) settingsStoreProvider.get());
  }

  public SettingsClient settingsClient() {
    return new SettingsClient(preferences("assistant_settings"));
  }

  public CacheStore cacheStore() {
    return (CacheStore) cacheStoreProvider.get();
  }

  public String versionName() {
    try {
      return packageManager().getPackageInfo(context().getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  public String deviceLocale() {
    return Locale.getDefault().toLanguageTag();
  }

  public AudioManager audioManager() {
    return context().getSystemService(AudioManager.class);
  }

  public boolean hasTelephony() {
    return packageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
  }

  public String buildFlags() {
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
    return context().getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  public String settingsNamespace() {
    return context().getPackageName();
  }

  public ConfigMessage configMessage() {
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
