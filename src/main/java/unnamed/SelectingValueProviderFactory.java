package unnamed;

public final class SelectingValueProviderFactory implements xbt {
    private final xcb flagProvider;
    private final xcb valueProvider;

    public SelectingValueProviderFactory(xcb contextHolder, xcb contextHolder2) {
        this.flagProvider = contextHolder;
        this.valueProvider = contextHolder2;
    }

    // Both providers are resolved; the default is used when the flag is off.
    @Override
    public final Object get() {
        boolean enabled = ((BooleanFlag) this.flagProvider).a();
        ValueProvider value = ((ValueProviderFactory) this.valueProvider).a();
        if (enabled) {
            return value;
        }
        // When the flag is off, each call returns a new DefaultValue, so no instance is shared
        // between callers.
        return new DefaultValue();
    }
}
