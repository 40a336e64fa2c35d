/*
 * Builds a new FlagRegistrarF on every get call, returned as Object.
 */
package unnamed;

public final class FlagRegistrarFProvider implements Provider {
    @Override
    public final Object get() {
        return new FlagRegistrarF();
    }
}
