/*
 * Returns a new FlagRegistrarC on each get() call and keeps no instance.
 */
package unnamed;

public final class FlagRegistrarCProvider implements Provider {

    @Override
    public final Object get() {
        return new FlagRegistrarC();
    }
}
