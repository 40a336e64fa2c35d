/*
 * Wraps a value in a PendingResult that is already complete when the caller gets it.
 */
package unnamed;

/** Results that are complete from the start. */
public final class ImmediateFutures {
  private ImmediateFutures() {}

  public static PendingResult immediate(Object value) {
    PendingResult result = new PendingResult();
    result.complete(value);
    return result;
  }
}
