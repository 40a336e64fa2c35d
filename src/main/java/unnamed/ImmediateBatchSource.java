/*
 * Supplies the logger's next batch with no delay: it processes the batcher's pending work, then
 * takes whatever batch is ready.
 */
package unnamed;

import java.util.List;

public final class ImmediateBatchSource implements BatchSource {
    public final AutoImpressionLogger logger;

    public ImmediateBatchSource(AutoImpressionLogger autoImpressionLogger) {
        this.logger = autoImpressionLogger;
    }

    @Override
    public final List getBatch() {
        ImpressionBatcher batcher = this.logger.batcher;
        batcher.processPending();
        return batcher.takeBatch();
    }
}
