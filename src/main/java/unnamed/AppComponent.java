package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app-wide component: one per process, created by the Application. Screens read its bindings
 * as provider fields (get() or a()) or as methods.
 */
public final class AppComponent implements AuthTokenFetcherServiceEntryPoint {
  private final SymbioteFlags flags;

  /** The account and session component; the app has one. */
  public final StorageDependencies sessionModule = new StorageDependencies(this);

  public final ContextHolder viewInstrumentationProvider = CachedProviders.cached(
      new ImpressionWrapperFactory(
          ConstantProvider.of(new ListenerRegistry(Collections.emptySet()))));
  public final ContextHolder viewIds = CachedProviders.cached(
      () -> new ViewIdProvider((ViewInstrumentation) viewInstrumentationProvider.get()));

  /** The flag store holds the defaults of every registrar. */
  public AppComponent(FlagStore flagStore) {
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

  // Input bar
  public final ContextHolder extensionRegistryProvider =
      ConstantProvider.of(ExtensionRegistryLite.getEmptyRegistry());
  public final ContextHolder instrumentationProviderSupplier = CachedProviders.cached(
      () -> new InstrumentationProvider((ViewIdProvider) viewIds.get()));

  public VisualElementHandler visualElementHandler() {
    return new VisualElementHandler((InstrumentationProvider) instrumentationProviderSupplier.get());
  }
}
