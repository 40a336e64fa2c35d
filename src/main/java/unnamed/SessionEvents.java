/*
 * endEvent returns a new, empty SessionEndEvent on each call, ready for chaining.
 */
package unnamed;

/** Session events to log. */
public final class SessionEvents {
  private SessionEvents() {}

  public static SessionEndEvent endEvent() {
    return new SessionEndEvent();
  }
}
