package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app-wide component: one per process, created by the Application. Screens read its bindings
 * as provider fields (get() or a()) or as methods.
 */
public final class AppComponent implements AuthTokenFetcherServiceEntryPoint,
    RemindersServiceEntryPoint, AssistantGoGcmListenerServiceEntryPoint {
  private final SymbioteFlags flags;

  /** The account and session component; the app has one. */
  public final StorageDependencies sessionModule = new StorageDependencies(this);

  /** The flag store holds the defaults of every registrar. */
  public AppComponent(Context applicationContext, FlagStore flagStore) {
    this.contextModule = new ContextModule(applicationContext);
    this.flags = new SymbioteFlags(ConstantProvider.of(flagStore));
  }

  public SymbioteFlags flags() {
    return flags;
  }

  // Auth token job
  public final ContextHolder backgroundExecutorProvider =
      CachedProviders.cached(() -> Executors.newCachedThreadPool());
  private final TokenFetcher tokenFetcher = new TokenFetcher();
  private final TaskStore taskStore = new TaskStore();

  @Override
  public ExecutorService getBackgroundExecutor() {
    return (ExecutorService) backgroundExecutorProvider.get();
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
    return new AccountProvider(contextModule.applicationContext);
  }

  /** The one store, shared by the reminders list screen and the listener service. */
  @Override
  public synchronized ReminderStore getReminderStore() {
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
  public final ContextHolder sessionStorageProvider = CachedProviders.cached(SessionStorage::new);

  // Impression logging: the visual-element pipeline, from bound views to the logging backend.
  public final ContextHolder clearcutClientProvider = ConstantProvider.of(new ClearcutClient());
  public final ContextHolder timeSourceProvider = ConstantProvider.of(TimeSource.system);
  /** No module here binds the loggers' flags or scheduler (each absent) or the hub (null). */
  private final ContextHolder absentFlag = ConstantProvider.of(new FlagValue(null));
  public final ContextHolder autoImpressionLoggerProvider = CachedProviders.cached(
      new AutoImpressionLoggerFactory(clearcutClientProvider, absentFlag, ConstantProvider.of(null),
          timeSourceProvider, absentFlag, absentFlag, absentFlag, absentFlag, absentFlag,
          absentFlag, absentFlag));
  public final ContextHolder viewInstrumentationProvider = CachedProviders.cached(
      new ImpressionWrapperFactory(CachedProviders.cached(new VisibilityListenerFactory(
          ConstantProvider.of(Collections.emptySet()), autoImpressionLoggerProvider))));
  public final ContextHolder viewIds = CachedProviders.cached(() -> new ViewIdProvider(
      (ViewInstrumentationImpl) new ImpressionFieldFactory(viewInstrumentationProvider).get()));
  public final ContextHolder impressionLoggerProvider = CachedProviders.cached(
      new ViewElementLoggerFactory(clearcutClientProvider, timeSourceProvider, absentFlag));

  // Push notifications
  private NotificationBuilderHelper notificationBuilderHelper;

  /** The push listener handles messages in this build. */
  @Override
  public boolean isPushNotificationEnabled() {
    return true;
  }

  @Override
  public synchronized NotificationBuilderHelper getNotificationBuilderHelper() {
    if (notificationBuilderHelper == null) {
      Context context = contextModule.applicationContext;
      ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
      registry.add(NotificationExtension.EXTENSION.d);
      notificationBuilderHelper = new NotificationBuilderHelper(
          new NotificationContext(context, registry),
          ConstantProvider.of(new IdProvider(getDefaultPreferences())),
          () -> (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE),
          new EventLogger((ClearcutClient) clearcutClientProvider.get()));
    }
    return notificationBuilderHelper;
  }

  /** The preferences that the settings screens write. */
  @Override
  public SharedPreferences getDefaultPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(contextModule.applicationContext);
  }

  // Input bar
  public final ContextHolder extensionRegistryProvider =
      ConstantProvider.of(ExtensionRegistryLite.getEmptyRegistry());
  public final ContextHolder instrumentationProviderSupplier = CachedProviders.cached(
      () -> new InstrumentationProvider((ViewIdProvider) viewIds.get()));

  public VisualElementHandler visualElementHandler() {
    return new VisualElementHandler((InstrumentationProvider) instrumentationProviderSupplier.get());
  }
}
