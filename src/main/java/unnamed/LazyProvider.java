/*
 * Supplies a SharedInstance via getValue, cast from a ContextHolder that the byte[] constructor
 * fills with SharedInstanceFactory.INSTANCE wrapped by CachedProviders.cached.
 */
package unnamed;

public final class LazyProvider implements SharedInstanceOwner, SingletonComponent, GeneratedComponent {
    ContextHolder lazyValue;

    // Placeholder constructor; it never yields an instance.
    public LazyProvider() {
        throw null;
    }

    @Override
    public final SharedInstance getValue() {
        return (SharedInstance) this.lazyValue.get();
    }

    public LazyProvider(byte[] ignored) {
        this.lazyValue = CachedProviders.cached(SharedInstanceFactory.INSTANCE);
    }
}
