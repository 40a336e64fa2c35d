/*
 * Compares the host's state field with the given int; it stores nothing.
 */
package unnamed;

/** Checks the state of the conversation screen's view. */
public final class StateChecker {
  public boolean isInState(ContentHost host, int state) {
    return host.state == state;
  }
}
