/*
 * Registers three boolean flags: 45648162 and 45652057 pass true as the first argument, and
 * 45658667 passes false.
 */
package unnamed;

public final class ExperimentFlagsSetC implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45648162", FlagFactory.booleanFlag(true, false));
        builder.put("45652057", FlagFactory.booleanFlag(true, false));
        builder.put("45658667", FlagFactory.booleanFlag(false, false));
    }
}
