/*
 * Returns a new FlagRegistrarD on every get() call. Nothing is cached.
 */
package unnamed;

public final class FlagRegistrarDProvider implements Provider {

    @Override
    public final Object get() {
        return new FlagRegistrarD();
    }
}
