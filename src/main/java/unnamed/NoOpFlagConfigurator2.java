/*
 * Registers nothing: configure leaves the builder untouched.
 */
package unnamed;

public final class NoOpFlagConfigurator2 implements FlagRegistrar {

    @Override
    public final void configure(FlagBuilder builder) {
        //NoOp
    }
}
