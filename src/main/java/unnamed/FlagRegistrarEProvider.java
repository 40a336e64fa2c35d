/*
 * Returns a fresh FlagRegistrarE on each get() call and caches nothing.
 */
package unnamed;

public final class FlagRegistrarEProvider implements Provider {

    @Override
    public final Object get() {
        return new FlagRegistrarE();
    }
}
