/*
 * Returns the impl field of the ViewInstrumentation that the holder supplies.
 */
package unnamed;

/** Provides the value held by a {@link ViewInstrumentation}. */
public final class ImpressionFieldFactory implements ValueFactory {
    private final ContextHolder provider;

    public ImpressionFieldFactory(ContextHolder provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        ViewInstrumentation val = (ViewInstrumentation) provider.get();
        return val.impl;
    }
}
