/*
 * Returns a new EmptyFlagsSetG on every get() call, so no instance is shared.
 */
package unnamed;

public final class EmptyFlagsSetGProvider implements Provider {
    @Override
    public final Object get() {
        return new EmptyFlagsSetG();
    }
}
