/*
 * Forwards impression lifecycle callbacks to one shared AutoImpressionLogger. Attach, detach and
 * event callbacks first stamp the impression's proto with the logger clock's time. They then hand
 * the impression to the logger's batcher, and schedule a flush whenever the batcher returns true.
 * Detach also makes the tree node's content-root flag match whether the proto carries the
 * activity-root extension. onFlush runs a pending flush at once on the main thread, through either
 * an ImmediateFlushTask or processBatch, chosen by the logger's flushImmediately setting.
 */
package unnamed;

import java.util.Objects;

final class AutoImpressionListener implements ImpressionListener {
    /**
     * All callbacks read and update this logger's clock, batcher, scheduler and flush fields.
     */
    final AutoImpressionLogger logger;

    public AutoImpressionListener(AutoImpressionLogger autoImpressionLogger) {
        // A null logger fails here with a NullPointerException, so no callback can later meet a
        // null logger.
        Objects.requireNonNull(autoImpressionLogger);
        this.logger = autoImpressionLogger;
    }

    @Override
    public final void onAttach(Object impression) {
        AutoImpressionLogger autoImpressionLogger = this.logger;
        // A reading of -1 skips the stamp, and the impression keeps whatever timestamp it already
        // had.
        long timeMillis = autoImpressionLogger.clock.nowMillis();
        if (timeMillis != -1L) {
            // Stamp the impression with the time in microseconds.
            LiteBuilder builder = ((ViewImpression) impression).protoBuilder;
            // Milliseconds become microseconds; for example, 1,700 ms becomes 1,700,000 µs.
            long micros = timeMillis * 1000L;
            // The fields below are written straight into builder.message, so the message is made
            // mutable first when it is not.
            if (!builder.message.isStillMutable()) {
                builder.ensureMutable();
            }
            ImpressionProto impressionProto = (ImpressionProto) builder.message;
            // Bit 4 is set together with the value, so the timestamp counts as present.
            impressionProto.bitField |= 4;
            impressionProto.timestampMicros = micros;
        }
        // A flush is scheduled only when addAttached returns true; on false the impression waits
        // for a later flush.
        if (autoImpressionLogger.batcher.addAttached((ViewImpression) impression)) {
            autoImpressionLogger.scheduleFlush();
        }
    }

    @Override
    public final void onDetach(Object impression) {
        AutoImpressionLogger autoImpressionLogger = this.logger;
        long timeMillis = autoImpressionLogger.clock.nowMillis();
        if (timeMillis != -1L) {
            LiteBuilder builder = ((ViewImpression) impression).protoBuilder;
            long micros = timeMillis * 1000L;
            if (!builder.message.isStillMutable()) {
                builder.ensureMutable();
            }
            ImpressionProto impressionProto = (ImpressionProto) builder.message;
            impressionProto.bitField |= 4;
            impressionProto.timestampMicros = micros;
        }
        ViewImpression node = (ViewImpression) impression;
        ViewTreeNode tree = node.tree;
        boolean hasActivityRoot = node.protoBuilder.hasExtension(ActivityRootExtensions.activityRoot);
        // The flag is set only when it is not already set, and it is cleared whenever the
        // activity-root extension is absent.
        if (hasActivityRoot) {
            if (!tree.isContentRoot()) {
                tree.setContentRoot(true);
            }
        } else {
            tree.setContentRoot(false);
        }
        if (autoImpressionLogger.batcher.addDetached(node)) {
            autoImpressionLogger.scheduleFlush();
        }
    }

    @Override
    public final void onDestroy(Object impression) {
        ((ViewImpression) impression).release();
    }

    @Override
    public final void onPause() { }

    @Override
    public final void onResume() {
        // The main-thread check runs only when the logger is not set up for any thread.
        if (!this.logger.anyThread) {
            ThreadUtil.ensureMainThread();
        }
    }

    @Override
    public final void onFlush() {
        // Unlike onResume, this check runs whatever the anyThread setting is.
        ThreadUtil.ensureMainThread();
        AutoImpressionLogger autoImpressionLogger = this.logger;
        if (autoImpressionLogger.flushImmediately) {
            // The posted flush is cancelled first, and the same work is then run synchronously.
            ThreadUtil.removeCallbacks(autoImpressionLogger.pendingFlush);
            autoImpressionLogger.scheduler.wrap(new ImmediateFlushTask(autoImpressionLogger)).run();
            return;
        }
        // On this path a flush runs only if one is pending; a null pendingFlush means onFlush does
        // nothing.
        Runnable runnable = autoImpressionLogger.pendingFlush;
        if (runnable != null) {
            ThreadUtil.removeCallbacks(runnable);
            autoImpressionLogger.scheduler.wrap(autoImpressionLogger::processBatch).run();
        }
    }

    @Override
    public final void onEvent(Object impression, int type) {
        AutoImpressionLogger autoImpressionLogger = this.logger;
        long timeMillis = autoImpressionLogger.clock.nowMillis();
        if (timeMillis != -1L) {
            LiteBuilder builder = ((ViewImpression) impression).protoBuilder;
            long micros = timeMillis * 1000L;
            if (!builder.message.isStillMutable()) {
                builder.ensureMutable();
            }
            ImpressionProto impressionProto = (ImpressionProto) builder.message;
            impressionProto.bitField |= 4;
            impressionProto.timestampMicros = micros;
        }
        // The event type goes to the batcher together with the impression, and a true result
        // schedules a flush.
        if (autoImpressionLogger.batcher.addEvent((ViewImpression) impression, type)) {
            autoImpressionLogger.scheduleFlush();
        }
    }
}
