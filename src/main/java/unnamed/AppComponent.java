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
    AssistantGoGcmListenerServiceEntryPoint {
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

  // Push notifications
  public final ContextModule contextModule;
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
          new EventLogger(new ClearcutClient()));
    }
    return notificationBuilderHelper;
  }

  /** The preferences that the settings screens write. */
  @Override
  public SharedPreferences getDefaultPreferences() {
    return PreferenceManager.getDefaultSharedPreferences(contextModule.applicationContext);
  }
}
