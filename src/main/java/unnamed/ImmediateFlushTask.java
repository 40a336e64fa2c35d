/*
 * Runs a flush right away. It clears the logger's pending-flush marker. Then, only if the batcher
 * has pending work, it passes an ImmediateBatchSource to the sink inside a trace section that is
 * closed on both success and failure.
 */
package unnamed;

public final class ImmediateFlushTask implements Runnable {
    public final AutoImpressionLogger logger;

    public ImmediateFlushTask(AutoImpressionLogger autoImpressionLogger) {
        this.logger = autoImpressionLogger;
    }

    @Override
    public final void run() {
        AutoImpressionLogger logger = this.logger;
        // The marker is cleared first, so a flush scheduled after this point is treated as a new
        // one.
        logger.pendingFlush = null;

        if (logger.batcher.hasPending()) {
            TraceSection span = Traces.beginSection("com/google/android/libraries/logging/ve/core/loggers/AutoImpressionLogger", 238, AutoImpressionLogger.class, "GIL:AutoProcessBatch");
            try {
                logger.impressionSink.logBatch(new ImmediateBatchSource(logger));
            } catch (Throwable e) {
                // The span is closed inside the catch so the original exception is still the one
                // thrown; a failure while closing is attached to it as suppressed.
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
}
