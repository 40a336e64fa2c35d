/*
 * Loads through the store with no key, so the id alone names the entry; the first load starts the
 * callable on the store's executor and later loads share its pending result.
 */
package unnamed;

import java.util.concurrent.Callable;

/** A source whose data the callable loads once, cached in the store under the id. */
public final class DataSource implements Subscribable {
  private final CacheStore cache;
  private final Callable<?> callable;
  private final String id;

  public DataSource(CacheStore cache, Callable<?> callable, String id) {
    this.cache = cache;
    this.callable = callable;
    this.id = id;
  }

  @Override
  public PendingResult load() {
    return cache.get(null, id, () -> cache.run(callable));
  }
}
