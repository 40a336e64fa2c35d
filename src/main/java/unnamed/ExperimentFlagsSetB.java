/*
 * Registers five boolean flags. Only 45638234 passes true as booleanFlag's first argument, and
 * every call passes false as the second.
 */
package unnamed;

public final class ExperimentFlagsSetB implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45627316", FlagFactory.booleanFlag(false, false));
        builder.put("45627676", FlagFactory.booleanFlag(false, false));
        builder.put("45627293", FlagFactory.booleanFlag(false, false));
        builder.put("45627302", FlagFactory.booleanFlag(false, false));
        builder.put("45638234", FlagFactory.booleanFlag(true, false));
    }
}
