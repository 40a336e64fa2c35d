/*
 * Registers three boolean flags, each passing false for both arguments.
 */
package unnamed;

public final class TrioFlagConfigurator implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45623199", FlagFactory.booleanFlag(false, false));
        builder.put("45684531", FlagFactory.booleanFlag(false, false));
        builder.put("45630020", FlagFactory.booleanFlag(false, false));


}
}
