/*
 * Registers nothing: configure leaves the builder untouched.
 */
package unnamed;

public final class NoOpConfigurator implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {

    }
}
