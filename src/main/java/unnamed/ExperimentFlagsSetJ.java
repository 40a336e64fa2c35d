/*
 * Registers three boolean flags, 45696503, 45694409 and 45686034, each with both booleanFlag
 * arguments false.
 */
package unnamed;

public final class ExperimentFlagsSetJ implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45696503", FlagFactory.booleanFlag(false, false));
        builder.put("45694409", FlagFactory.booleanFlag(false, false));
        builder.put("45686034", FlagFactory.booleanFlag(false, false));
    }
}
