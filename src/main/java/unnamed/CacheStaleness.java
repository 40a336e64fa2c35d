/*
 * Two levels of allowed data age, from any age to a few seconds.
 */
package unnamed;

/** How old the data a subscription is given may be. */
public enum CacheStaleness {
  DONT_CARE,
  FEW_SECONDS
}
