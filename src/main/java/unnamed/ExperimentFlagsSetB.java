package unnamed;

/**
 * Registers five boolean flags, each under its own key.
 */
public final class ExperimentFlagsSetB implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.add("45627316", FlagFactory.booleanFlag(false, false));
        builder.add("45627676", FlagFactory.booleanFlag(false, false));
        builder.add("45627293", FlagFactory.booleanFlag(false, false));
        builder.add("45627302", FlagFactory.booleanFlag(false, false));
        // The only flag in this set with true as its first argument.
        builder.add("45638234", FlagFactory.booleanFlag(true, false));
    }
}
