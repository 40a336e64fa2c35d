package unnamed;

/**
 * A RunnableWrapper that returns the {@link Runnable} that it is given unchanged.
 */
public final class DirectScheduler implements RunnableWrapper {
    /**
     * Used by AutoImpressionLoggerFactory when no scheduler flag value is set.
     */
    @Override
    public final Runnable wrap(Runnable runnable) {
        return runnable;
    }
}
