/*
 * Registers nothing: configure leaves the builder untouched.
 */
package unnamed;

public final class NoOpFlagConfigurator3 implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder flagBuilder) {
    }
}
