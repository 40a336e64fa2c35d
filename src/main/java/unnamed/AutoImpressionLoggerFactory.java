package unnamed;

import android.os.Build;

import java.util.Set;

/**
 * Factory for {@link AutoImpressionLogger}.
 */
public final class AutoImpressionLoggerFactory implements ValueFactory {
    private final ContextHolder clientProvider;
    private final ContextHolder flagsProvider;
    private final ContextHolder hubProvider;
    private final ContextHolder timeSourceProvider;
    private final ContextHolder maxDelayFlag;
    private final ContextHolder enabledFlag;
    private final ContextHolder batchFlag;
    private final ContextHolder debugFlag;
    private final ContextHolder maxBatchFlag;
    private final ContextHolder logEnabledFlag;
    private final ContextHolder trackerFlag;

    public AutoImpressionLoggerFactory(ContextHolder clientHolder,
                                       ContextHolder flagSourceHolder,
                                       ContextHolder hubHolder,
                                       ContextHolder timeSourceHolder,
                                       ContextHolder maxDelayHolder,
                                       ContextHolder enabledHolder,
                                       ContextHolder batchHolder,
                                       ContextHolder debugHolder,
                                       ContextHolder maxBatchHolder,
                                       ContextHolder logEnabledHolder,
                                       ContextHolder trackerHolder) {
        this.clientProvider = clientHolder;
        this.flagsProvider = flagSourceHolder;
        this.hubProvider = hubHolder;
        this.timeSourceProvider = timeSourceHolder;
        this.maxDelayFlag = maxDelayHolder;
        this.enabledFlag = enabledHolder;
        this.batchFlag = batchHolder;
        this.debugFlag = debugHolder;
        this.maxBatchFlag = maxBatchHolder;
        this.logEnabledFlag = logEnabledHolder;
        this.trackerFlag = trackerHolder;
    }

    @Override
    public final Object get() {
        ClearcutClient sink = (ClearcutClient) clientProvider.get();
        // The flags provider gives the scheduler's FlagValue; the hub is only resolved.
        var flags = (FlagValue) flagsProvider.get();
        hubProvider.get();
        TimeSource timeSource = (TimeSource) timeSourceProvider.get();
        var delay = (FlagValue) ((ConstantProvider)this.maxDelayFlag).value;

        FlagValue enabled = (FlagValue) ((ConstantProvider)this.enabledFlag).value;
        FlagValue trackedIds = (FlagValue) ((ConstantProvider)this.batchFlag).value;
        FlagValue verbose = (FlagValue) ((ConstantProvider)this.debugFlag).value;
        FlagValue batchMode = (FlagValue) ((ConstantProvider)this.maxBatchFlag).value;
        FlagValue enabled2 = (FlagValue) ((ConstantProvider)this.logEnabledFlag).value;
        FlagValue enabled3 = (FlagValue) ((ConstantProvider)this.trackerFlag).value;

        // With no scheduler flag value, a DirectScheduler posts processBatch unwrapped.
        var scheduler = (RunnableWrapper)(flags.getOrDefault(new DirectScheduler()));
        var instance = new AutoImpressionLogger(sink, scheduler, timeSource);
        // Only builds that are neither Robolectric nor dev-keys or test-keys signed get a delay,
        // defaulting to 500 ms. The others keep batchDelayMs at 0 and flush on the next
        // main-thread post.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            if (Build.TAGS.contains("dev-keys") || Build.TAGS.contains("test-keys")) {
            } else {
                instance.batchDelayMs = ((Integer) delay.getOrDefault(500));

            }
        }
        // Each flag overrides only when present; absent ones leave constructed values. The holder
        // names differ from their targets: debugFlag sets batchSize, batchFlag sets trackedViews,
        // maxBatchFlag sets debugLogging, and enabledFlag sets batchingEnabled.
        if (verbose.isPresent()) instance.batchSize = ((Integer) verbose.get());
        if (enabled.isPresent()) instance.batcher.batchingEnabled = (Boolean) enabled.get();

        if (trackedIds.isPresent()) instance.batcher.trackedViews = (Set) trackedIds.get();
        if (batchMode.isPresent()) instance.batcher.debugLogging = (Boolean) batchMode.get();
        if (enabled2.isPresent()) instance.enabledA = (Boolean) enabled2.get();
        if (enabled3.isPresent()) instance.enabledB = ((Boolean) enabled3.get());
        return instance;
    }

}
