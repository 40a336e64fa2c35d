/*
 * Tells InputModeEventListener which input mode the bar switched to.
 */
package unnamed;

/** The input bar switched to the keyboard (true) or to the voice. */
public final class InputModeEvent {
  public final boolean keyboard;

  public InputModeEvent(boolean keyboard) {
    this.keyboard = keyboard;
  }
}
