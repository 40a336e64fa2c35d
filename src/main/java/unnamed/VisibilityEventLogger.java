/*
 * Logs impressions of instrumented views. checkInstrumented rejects a null impression, notifies
 * each of its registry's listeners through onFlush, and then requires the impression to be
 * impressed. getMetadata and ImpressionTask.execute both call it first. logImpression only queues
 * an ImpressionTask on the ClearcutClient, so the checks and the view collection happen whenever
 * that client runs the task.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Set;

/** A class which logs impressions of visual elements. */
public final class VisibilityEventLogger extends ImpressionLogger {
    /**
     * Written by ViewElementLoggerFactory.createLogger. When true, ImpressionTask skips its
     * visibility check.
     */
    public static boolean validationEnabled;
    private final ClearcutClient clientChannel;

    public final TimeSource timeSource;

    public VisibilityEventLogger(ClearcutClient clientChannel, TimeSource timeSource) {
        this.clientChannel = clientChannel;
        this.timeSource = timeSource;
    }

    public static void checkInstrumented(ViewImpression impression) {
        Preconditions.checkState(impression != null, "View is not instrumented.");

        Set listeners = impression.registry.listeners;
        if (!listeners.isEmpty()) {
            for (ImpressionListener listener : (Set<ImpressionListener>) listeners) {
                // Listeners are flushed before isImpressed is evaluated, so their work can affect
                // the result.
                listener.onFlush();
            }
        }

        // Throws IllegalStateException with the impression and its attachment state in the
        // message.
        Preconditions.checkState(impression.isImpressed(), "VE is not impressed: %s {attached=%s}",
                impression, impression.tree.isAttached());

    }

    @Override
    public final MetadataProto getMetadata(ViewImpression impression) {
        checkInstrumented(impression);
        ImpressionProto impressionProto = impression.toProto();
        MetadataProto metadata = impressionProto.metadata;
        // Returns the default metadata, not null, when the proto has none set.
        return (metadata == null ? MetadataProto.DEFAULT : metadata);
    }

    @Override
    public final void logImpression(ImpressionCallback impressionCallback, ViewImpression impression) {
        Task impressionTask = new ImpressionTask(this, impressionCallback, impression);
        this.clientChannel.submit(impressionTask);
    }

}
