/*
 * An immutable event carrying one choice, read by DisplayEventListener.
 */
package unnamed;

/** The conversation is shown compact (true) or in full. */
public final class DisplayEvent {
  public final boolean compact;

  public DisplayEvent(boolean compact) {
    this.compact = compact;
  }
}
