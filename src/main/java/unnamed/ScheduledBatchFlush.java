/*
 * A delayed flush posted by DeferredBatchSource. It clears the logger's delayedFlush so a new one
 * can be posted, then has the sink log a batch taken straight from the batcher. All of this runs
 * inside a trace section that is closed on every path.
 */
package unnamed;

public final class ScheduledBatchFlush implements Runnable {
    public final AutoImpressionLogger logger;

    public ScheduledBatchFlush(AutoImpressionLogger autoImpressionLogger) {
        this.logger = autoImpressionLogger;
    }

    @Override
    public final void run() {
        AutoImpressionLogger logger = this.logger;
        // The field is cleared before logging, so later DeferredBatchSource calls can post a new
        // delayed flush.
        logger.delayedFlush = null;
        TraceSection span = Traces.beginSection("com/google/android/libraries/logging/ve/core/loggers/AutoImpressionLogger", 290, AutoImpressionLogger.class, "GIL:AutoProcessLogBatch");
        try {
            ClearcutClient clearcutClient = logger.impressionSink;
            ImpressionBatcher batcher = logger.batcher;
            // Unlike the immediate path, this path neither processes pending work nor checks
            // hasPending first.
            clearcutClient.logBatch(batcher::takeBatch);
        } catch (Throwable e) {
            // A failure while closing is added to the original exception as suppressed, and the
            // original is rethrown.
            try {
                span.close();
            } catch (Throwable e1) {
                e.addSuppressed(e1);
            }
            throw e;
        }
        span.close();
    }
}
