/*
 * Collects view impressions and sends them to a ClearcutClient in coalesced batches. scheduleFlush
 * arms at most one pending flush at a time: it wraps processBatch with the scheduler and posts it,
 * after batchDelayMs when that is positive and otherwise at once. processBatch clears the pending
 * flush, then submits a DeferredBatchSource built over this logger, but only when the batcher
 * reports pending work. The public fields are filled in after construction by
 * AutoImpressionLoggerFactory, and listener is the hook that VisibilityListenerFactory adds to
 * every ListenerRegistry.
 */
package unnamed;

public final class AutoImpressionLogger {
  public final ClearcutClient impressionSink;
  public final RunnableWrapper scheduler;
  public final ImpressionBatcher batcher;
  public final TimeSource clock;

  public AutoImpressionLogger(
      ClearcutClient impressionSink,
      RunnableWrapper scheduler,
      TimeSource clock) {
    this.impressionSink = impressionSink;
    this.scheduler = scheduler;
    this.batcher = new ImpressionBatcher();
    this.clock = clock;
  }

  public boolean flushImmediately = false;

  public boolean anyThread = false;

  public final ImpressionListener listener = new AutoImpressionListener(this);

  public int batchDelayMs = 0;
  public Runnable pendingFlush = null;

  /**
   * A non-null pendingFlush means a flush is already queued, so later calls add nothing until
   * processBatch runs.
   */
  public final void scheduleFlush() {
    if (pendingFlush != null) {
      return;
    }
    pendingFlush = scheduler.wrap(this::processBatch);
    if (batchDelayMs > 0) {
      ThreadUtil.postDelayed(pendingFlush, batchDelayMs);
      return;
    }
    ThreadUtil.post(pendingFlush);
  }

  public final void processBatch() {
    // Cleared before the early return and before submitting, so an impression that arrives during
    // or after this run can schedule a fresh flush.
    this.pendingFlush = null;
    if (!this.batcher.hasPending()) {
      return;
    }

    // The sink gets a source that refers back to this logger rather than a finished batch, and the
    // trace section only wraps that submission.
    try (var t = Traces.beginSection("com/google/android/libraries/logging/ve/core/loggers/AutoImpressionLogger", 265, AutoImpressionLogger.class, "GIL:AutoProcessBatch")) {
      this.impressionSink.submit(new DeferredBatchSource(this));
    }
  }

  public int batchHoldMs = 0;
  public Runnable delayedFlush = null;
}
