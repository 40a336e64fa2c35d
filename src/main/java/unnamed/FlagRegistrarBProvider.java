/*
 * Returns a fresh FlagRegistrarB on every get() call. Nothing is reused.
 */
package unnamed;

public final class FlagRegistrarBProvider implements Provider {

    @Override
    public final Object get() {
        return new FlagRegistrarB();
    }
}
