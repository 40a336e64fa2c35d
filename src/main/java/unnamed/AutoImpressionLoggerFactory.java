/*
 * Builds an AutoImpressionLogger from injected holders. The client, scheduler flag, hub and time
 * source come through ContextHolder.get(). The eight tuning holders are cast straight to
 * ConstantProvider, and their FlagValue is read from its value field, so each must really be a
 * ConstantProvider or get() throws ClassCastException. The scheduler defaults to DirectScheduler.
 * The batch delay depends on the build. The other flags replace the logger's defaults only when
 * they hold a value.
 */
package unnamed;

import android.os.Build;

import java.util.Set;

/**
 * Factory for {@link AutoImpressionLogger}.
 */
public final class AutoImpressionLoggerFactory implements ValueFactory {
    private final ContextHolder clientProvider;
    private final ContextHolder schedulerProvider;
    private final ContextHolder hubProvider;
    private final ContextHolder timeSourceProvider;
    private final ContextHolder batchDelayFlag;
    private final ContextHolder batchingEnabledFlag;
    private final ContextHolder trackedViewsFlag;
    private final ContextHolder batchHoldFlag;
    private final ContextHolder debugLoggingFlag;
    private final ContextHolder flushImmediatelyFlag;
    private final ContextHolder anyThreadFlag;

    public AutoImpressionLoggerFactory(ContextHolder clientHolder,
                                       ContextHolder schedulerHolder,
                                       ContextHolder hubHolder,
                                       ContextHolder timeSourceHolder,
                                       ContextHolder batchDelayHolder,
                                       ContextHolder batchingEnabledHolder,
                                       ContextHolder trackedViewsHolder,
                                       ContextHolder batchHoldHolder,
                                       ContextHolder debugLoggingHolder,
                                       ContextHolder flushImmediatelyHolder,
                                       ContextHolder anyThreadHolder) {
        this.clientProvider = clientHolder;
        this.schedulerProvider = schedulerHolder;
        this.hubProvider = hubHolder;
        this.timeSourceProvider = timeSourceHolder;
        this.batchDelayFlag = batchDelayHolder;
        this.batchingEnabledFlag = batchingEnabledHolder;
        this.trackedViewsFlag = trackedViewsHolder;
        this.batchHoldFlag = batchHoldHolder;
        this.debugLoggingFlag = debugLoggingHolder;
        this.flushImmediatelyFlag = flushImmediatelyHolder;
        this.anyThreadFlag = anyThreadHolder;
    }

    @Override
    public final Object get() {
        ClearcutClient sink = (ClearcutClient) clientProvider.get();
        // The scheduler provider gives a FlagValue; the hub is only resolved.
        var schedulerFlag = (FlagValue) schedulerProvider.get();
        hubProvider.get();
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();
        // Read without calling get() on the holder, and the same holds for the tuning flags below.
        var batchDelay = (FlagValue) ((ConstantProvider)this.batchDelayFlag).value;

        FlagValue batchingEnabled = (FlagValue) ((ConstantProvider)this.batchingEnabledFlag).value;
        FlagValue trackedViews = (FlagValue) ((ConstantProvider)this.trackedViewsFlag).value;
        FlagValue batchHold = (FlagValue) ((ConstantProvider)this.batchHoldFlag).value;
        FlagValue debugLogging = (FlagValue) ((ConstantProvider)this.debugLoggingFlag).value;
        FlagValue flushImmediately = (FlagValue) ((ConstantProvider)this.flushImmediatelyFlag).value;
        FlagValue anyThread = (FlagValue) ((ConstantProvider)this.anyThreadFlag).value;

        // With no scheduler configured, DirectScheduler hands back the Runnable unchanged, so
        // scheduleFlush posts processBatch itself.
        var scheduler = (RunnableWrapper)(schedulerFlag.getOrDefault(new DirectScheduler()));
        var instance = new AutoImpressionLogger(sink, scheduler, timeSource);
        // batchDelayMs stays at 0 under Robolectric and on builds tagged dev-keys or test-keys, so
        // those flushes are posted at once. On any other build an absent flag yields 500. For
        // example, a release-keyed device with no flag posts each flush 500 ms after
        // scheduleFlush.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            if (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys")) {
            } else {
                // The cast to Integer means a flag value of another type throws ClassCastException
                // here.
                instance.batchDelayMs = ((Integer) batchDelay.getOrDefault(500));

            }
        }
        // Each flag overrides only when present; absent ones leave constructed values.
        if (batchHold.isPresent()) instance.batchHoldMs = ((Integer) batchHold.get());
        // These write into the batcher that the AutoImpressionLogger constructor created, so they
        // must come after construction.
        if (batchingEnabled.isPresent()) instance.batcher.batchingEnabled = (Boolean) batchingEnabled.get();

        if (trackedViews.isPresent()) instance.batcher.trackedViews = (Set) trackedViews.get();
        if (debugLogging.isPresent()) instance.batcher.debugLogging = (Boolean) debugLogging.get();
        if (flushImmediately.isPresent()) instance.flushImmediately = (Boolean) flushImmediately.get();
        if (anyThread.isPresent()) instance.anyThread = ((Boolean) anyThread.get());
        return instance;
    }

}
