/*
 * A single strategy that accepts cached results of any age.
 */
package unnamed;

/** How old a cached result a subscriber accepts. */
public enum CacheStrategy {
  DONT_CARE
}
