/*
 * Immutable holder of a store, a supplier and an id; CachedDataSource reads all three to look up
 * or start one load.
 */
package unnamed;

/** One result in the cache store, under an id, with the supplier that loads it. */
public final class CacheEntry {
  public final CacheStore store;
  public final PendingResultSupplier supplier;
  public final String id;

  public CacheEntry(CacheStore store, PendingResultSupplier supplier, String id) {
    this.store = store;
    this.supplier = supplier;
    this.id = id;
  }
}
