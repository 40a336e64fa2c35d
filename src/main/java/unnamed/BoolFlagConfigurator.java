/*
 * Registers a single boolean flag, passing true then false to FlagFactory.booleanFlag.
 */
package unnamed;

public final class BoolFlagConfigurator implements FlagRegistrar {

    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45666197", FlagFactory.booleanFlag(true, false));
    }
}
