package unnamed;

import com.google.common.base.Preconditions;

/**
 * Runs each runnable inside a trace span with the given label, or directly when restricted APIs
 * are enabled.
 */
public final class TraceRunnableExecutor {
  private final SpanFactory tracer;

  public TraceRunnableExecutor(SpanFactory tracer) {
    this.tracer = tracer;
  }

  /**
   * Runs on the calling thread and returns only after the runnable finishes. The span closes even
   * if the runnable throws.
   */
  public final void runTraced(Runnable runnable, String label) {
    if (!RestrictedApis.isEnabled(RestrictedApiPermission.I_HAVE_PERMISSION_TO_USE_RESTRICTED_APIS)) {
      // The tracer is required only when tracing. With restricted APIs enabled, a null tracer is
      // never touched.
      Preconditions.checkNotNull(tracer);
      try (TraceScope scope = tracer.beginSpan(
          label,
          "com/google/apps/tiktok/tracing/contrib/assistantgo/ConversationSurfaceTracePropagation",
          "safelyExecute",
          192)) {
        runnable.run();
      }
    } else {
      runnable.run();
    }
  }
}
