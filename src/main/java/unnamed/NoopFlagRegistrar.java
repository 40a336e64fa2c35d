/*
 * Registers nothing, because register() leaves whatever sink it receives untouched and does not
 * throw on a null argument.
 */
package unnamed;

public final class NoopFlagRegistrar implements FlagRegistrar {

    @Override
    public final void register(FlagSink registry) {
    }
}
