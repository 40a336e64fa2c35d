/*
 * volatile, so a result written on one thread is seen by readers on other threads.
 */
package unnamed;

/** The result of the client's start: the id of its conversation with the server. */
public final class StartupState {
  public volatile Object result;
}
