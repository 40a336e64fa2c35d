/*
 * Supplies the VisibilityEventLogger built from an injected client and clock. A flag read from a
 * ConstantProvider sets the static validation switch that ImpressionTask consults.
 */
package unnamed;

/**
 * Factory for {@link VisibilityEventLogger}.
 */
public final class ViewElementLoggerFactory implements ValueFactory {
    private final ContextHolder clientProvider;
    private final ContextHolder clockProvider;
    private final ContextHolder configProvider;

    public ViewElementLoggerFactory(ContextHolder clientHolder,
                                    ContextHolder clockHolder,
                                    ContextHolder configHolder) {
        this.clientProvider = clientHolder;
        this.clockProvider = clockHolder;
        this.configProvider = configHolder;
    }

    public static ImpressionLogger createLogger(ClearcutClient clearcutClient, TimeSource timeSource,
                                                 FlagValue flagValue) {
        // The switch is static, so every VisibilityEventLogger sees the value from the most recent
        // call, not one per logger. An absent flag turns it off.
        VisibilityEventLogger.validationEnabled = (Boolean) flagValue.getOrDefault(false);
        return new VisibilityEventLogger(clearcutClient, timeSource);
    }

    @Override
    public final Object get() {
        ClearcutClient clearcutClient = (ClearcutClient) clientProvider.get();
        TimeSource timeSource = (TimeSource) clockProvider.get();
        // configProvider must be a ConstantProvider, or this cast throws ClassCastException.
        FlagValue flagValue = (FlagValue) ((ConstantProvider) configProvider).value;
        return createLogger(clearcutClient, timeSource, flagValue);
    }

}
