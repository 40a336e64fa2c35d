/*
 * Memoizes pending results under a string built from an optional key and an id, and runs callables
 * on a background executor. A source that passes run as the loader of get makes the first caller
 * start the load while every later caller shares the same pending result.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

/** The app's cache of loaded results, by account and source id; loads run on its executor. */
public final class CacheStore {
  private final Map<String, PendingResult> results = new HashMap<>();
  public final BackgroundExecutor executor;

  public CacheStore(BackgroundExecutor executor) {
    this.executor = executor;
  }

  /** The cached result, or the one the loader starts. */
  public synchronized PendingResult get(CacheKey key, String id, Supplier<PendingResult> loader) {
    // Example: a key whose id prints as 7 and id "x" give "7/x"; a null key gives just "x". The
    // loader runs only on a miss, while this store's lock is held.
    return results.computeIfAbsent(
        (key == null ? "" : key.id + "/") + id, unused -> loader.get());
  }

  /** Runs the callable on the executor. */
  public PendingResult run(Callable<?> callable) {
    // The result is returned before the callable has run, so callers see it pending and are
    // completed later with the value or the thrown exception.
    PendingResult result = new PendingResult();
    executor.execute(() -> {
      try {
        result.complete(callable.call());
      } catch (Exception e) {
        result.completeExceptionally(e);
      }
    });
    return result;
  }
}
