/*
 * Wraps the ListenerRegistry supplied by the holder in a new ViewInstrumentation on each get().
 */
package unnamed;

/** Wraps a {@link ListenerRegistry} in a {@link ViewInstrumentation}. */
public final class ImpressionWrapperFactory implements ValueFactory {

    private final ContextHolder provider;

    public ImpressionWrapperFactory(ContextHolder providerHolder) {
        this.provider = providerHolder;
    }

    @Override
    public final Object get() {
        ListenerRegistry registry = (ListenerRegistry) provider.get();
        return new ViewInstrumentation(registry);
    }
}
