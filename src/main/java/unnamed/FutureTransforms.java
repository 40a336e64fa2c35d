/*
 * Wraps thenApplyAsync and handleAsync so that each step returns a PendingResult; the casts
 * require the stages that input returns to be PendingResult instances.
 */
package unnamed;

import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

/** Steps chained on a PendingResult, each run on the executor given. */
public final class FutureTransforms {
  private FutureTransforms() {}

  public static PendingResult transform(PendingResult input, ResultFunction function, Executor executor) {
    // If input fails, function is skipped and the same failure carries through to the returned
    // result.
    return (PendingResult) input.thenApplyAsync(function::apply, executor);
  }

  /** Turns a failure of the given type into a result; other failures pass through. */
  public static PendingResult catching(PendingResult input, Class<? extends Throwable> type,
      ResultFunction fallback, Executor executor) {
    return (PendingResult) input.handleAsync((value, error) -> {
      if (error == null) {
        return value;
      }
      Throwable failure = (Throwable) error;
      // A failure from an earlier stage arrives wrapped in CompletionException, so one layer is
      // removed before matching. For example, a wrapped IOException with type IOException.class
      // reaches fallback as the IOException itself.
      Throwable cause = failure instanceof CompletionException ? failure.getCause() : failure;
      if (!type.isInstance(cause)) {
        // Rewrapping keeps a failure that does not match as a failure, and a fallback that throws
        // also fails the result.
        throw new CompletionException(cause);
      }
      return fallback.apply(cause);
    }, executor);
  }
}
