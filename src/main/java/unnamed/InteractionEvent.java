/*
 * Tells InteractionEventListener whether to start or stop.
 */
package unnamed;

/** The user starts an interaction from the mic (true) or stops it. */
public final class InteractionEvent {
  public final boolean start;

  public InteractionEvent(boolean start) {
    this.start = start;
  }
}
