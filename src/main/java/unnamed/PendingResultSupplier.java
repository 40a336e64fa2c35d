/*
 * Supplies a wrapped result on demand, for use when nothing is cached.
 */
package unnamed;

/** Starts a load when the cache has none. */
public interface PendingResultSupplier {
  ResultWrapper get();
}
