/*
 * Returns a new NoopFlagRegistrar on every get() call and caches nothing.
 */
package unnamed;

public final class NoopProvider implements Provider {

    @Override
    public final Object get() {
        return new NoopFlagRegistrar();
    }
}
