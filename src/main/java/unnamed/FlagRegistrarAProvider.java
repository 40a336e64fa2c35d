/*
 * Returns a new FlagRegistrarA on each get() call and caches nothing.
 */
package unnamed;

public final class FlagRegistrarAProvider implements Provider {

    @Override
    public final Object get() {
        return new FlagRegistrarA();
    }
}
