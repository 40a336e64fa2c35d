/*
 * Holds one PendingResult, set once, which a cache entry hands back to callers.
 */
package unnamed;

/** A started load, as a cache entry keeps it. */
public final class ResultWrapper {
  public final PendingResult result;

  public ResultWrapper(PendingResult result) {
    this.result = result;
  }
}
