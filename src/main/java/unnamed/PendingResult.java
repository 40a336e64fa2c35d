/*
 * Overrides newIncompleteFuture so that stages chained with thenApply and similar methods also
 * come back as PendingResult.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

/** A result that completes later; the steps chained on it are PendingResults too. */
public class PendingResult<T> extends CompletableFuture<T> {
  @Override
  public <U> CompletableFuture<U> newIncompleteFuture() {
    return new PendingResult<>();
  }
}
