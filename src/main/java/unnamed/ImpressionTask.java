/*
 * Deferred work submitted by VisibilityEventLogger.logImpression. When execute runs, it rechecks
 * that the impression is instrumented and impressed. Unless validation is enabled, it also
 * requires visibility 1. It then gathers the impression's views and returns one ImpressionRequest
 * holding fresh metadata, those views, the callback and the current time.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/** A task which logs a ClearCut impression for a {@link ViewImpression}. */
public final class ImpressionTask implements Task {
    public final VisibilityEventLogger logger;
    public final ImpressionCallback callback;
    public final ViewImpression impression;

    public ImpressionTask(
            VisibilityEventLogger logger, ImpressionCallback callback, ViewImpression impression) {
        this.logger = logger;
        this.callback = callback;
        this.impression = impression;
    }

    @Override
    public final List execute() {
        ViewImpression impression = this.impression;
        ImpressionMetadata metadata = MetadataFactory.create();
        VisibilityEventLogger.checkInstrumented(impression);
        // The visibility check runs only when validationEnabled is false. ViewElementLoggerFactory
        // sets that flag, and it is false when the flag is absent, so by default the impression
        // must have visibility 1.
        if (!VisibilityEventLogger.validationEnabled) {
            Preconditions.checkState(
                    impression.getVisibility() == 1,
                    "VE is not visible: %s",
                    impression);
        }

        ImpressionCallback callback = this.callback;
        VisibilityEventLogger logger = this.logger;
        ArrayList allViews = new ArrayList();
        ViewCollector.collectViews(impression, allViews);
        // The timestamp is taken when the task executes, not when logImpression created it.
        long timestamp = logger.timeSource.nowMillis();
        return List.of(new ImpressionRequest(metadata, allViews, callback, timestamp));
    }
}
