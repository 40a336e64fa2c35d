/*
 * Returns a Subscribable whose every subscription yields an already-completed future that holds
 * the given firstRun flag.
 */
package unnamed;

/** Whether the main screen welcomes its user: on the first run only. */
public final class WelcomeDataSource {
  public Subscribable create(boolean firstRun) {
    return () -> ImmediateFutures.immediate(firstRun);
  }
}
