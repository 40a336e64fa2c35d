/*
 * Loads through the shared store under its account key and the entry's id, so the entry's supplier
 * is asked only when nothing is cached there yet.
 */
package unnamed;

import java.util.concurrent.Executor;

/** A source whose data is a cache entry's, under one account's key. */
public final class CachedDataSource implements Subscribable {
  private final CacheKey key;
  private final CacheEntry entry;

  /** The entry's supplier chose the executor its load runs on. */
  public CachedDataSource(CacheKey key, CacheEntry entry, Executor executor) {
    this.key = key;
    this.entry = entry;
  }

  @Override
  public PendingResult load() {
    // The pending result held by what the supplier returns becomes the cached one, and every later
    // load returns that same object.
    return entry.store.get(key, entry.id, () -> entry.supplier.get().result);
  }
}
