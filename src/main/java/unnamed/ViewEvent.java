/*
 * Holds one flag, which ViewEventListener reads to set the screen's background state.
 */
package unnamed;

/** The conversation's view was shown (true) or hidden. */
public final class ViewEvent {
  public final boolean visible;

  public ViewEvent(boolean visible) {
    this.visible = visible;
  }
}
