/*
 * SWIPE is logged as 1; each constant's value is fixed and read directly.
 */
package unnamed;

/** An interaction that a visual element takes; value is its number in the logged event. */
public enum Swipe {
  SWIPE(1);

  public final int value;

  Swipe(int value) {
    this.value = value;
  }
}
