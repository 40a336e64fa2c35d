/*
 * Maps each visibility to the number written into the logged event; the only constant carries 1.
 */
package unnamed;

/** How a logged visual element was seen (unset: visible); value is its number in the event. */
public enum Visibility {
  VISIBILITY_REPRESSED_COUNTERFACTUAL(1);

  public final int value;

  Visibility(int value) {
    this.value = value;
  }
}
