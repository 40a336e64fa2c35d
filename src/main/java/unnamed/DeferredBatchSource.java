/*
 * Supplies the logger's next batch but may hold it back. It drains pending work first. When debug
 * logging is on, a debug batch is returned at once. Otherwise, if the hold time exceeds the delay,
 * a single delayed ScheduledBatchFlush is posted and null is returned in place of a batch.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DeferredBatchSource implements BatchSource {
    public final AutoImpressionLogger logger;

    public DeferredBatchSource(AutoImpressionLogger autoImpressionLogger) {
        this.logger = autoImpressionLogger;
    }

    @Override
    public final List getBatch() {
        AutoImpressionLogger logger = this.logger;
        ImpressionBatcher batcher = logger.batcher;
        // Pending work is processed first, so the batches list includes the newest impressions.
        batcher.processPending();
        if (batcher.debugLogging) {
            // Any debug batch is taken right away.
            Iterator iterator = batcher.batches.iterator();
            while (iterator.hasNext()) {
                if (((ImpressionBatch) iterator.next()).debug)
                    return batcher.takeBatch();
            }
        }
        // Example: a 500 ms hold with a 200 ms delay posts the flush 300 ms later; a hold of 200
        // ms or less takes the batch immediately.
        if (logger.batchHoldMs > logger.batchDelayMs) {
            // Only one delayed flush is posted at a time, and ScheduledBatchFlush clears this
            // field when it runs.
            if (logger.delayedFlush != null) {
                return null;
            }
            logger.delayedFlush = logger.scheduler.wrap(new ScheduledBatchFlush(logger));
            ThreadUtil.postDelayed(logger.delayedFlush, logger.batchHoldMs - logger.batchDelayMs);
            return null;
        }
        return batcher.takeBatch();
    }
}
