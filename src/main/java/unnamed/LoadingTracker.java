/*
 * Keeps one flag saying whether a reply is awaited.
 */
package unnamed;

/** Whether the client is waiting for a reply. */
public final class LoadingTracker {
  /**
   * Volatile, so a write on one thread is seen by readers on others.
   */
  public volatile boolean loading;

  public void reset() {
    loading = false;
  }
}
