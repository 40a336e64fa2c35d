/*
 * Registers one boolean flag with false for both arguments.
 */
package unnamed;

public final class SingleFlagConfigurator implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45659642", FlagFactory.booleanFlag(false, false));
    }
}
