/*
 * Wraps any object as a cache partition; CacheStore prefixes ids with its string form.
 */
package unnamed;

/** The part of the cache that results are kept under: one conversation's, for instance. */
public final class CacheKey {
  public final Object id;

  public CacheKey(Object id) {
    this.id = id;
  }
}
