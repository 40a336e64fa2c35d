package unnamed;

/**
 * Registers ten boolean flags under numeric string keys, each key used once.
 */
public final class ExperimentFlagsSetA implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.add("45623581", FlagFactory.booleanFlag(false, false));
        builder.add("45623992", FlagFactory.booleanFlag(false, false));
        builder.add("45667683", FlagFactory.booleanFlag(false, false));
        builder.add("45701683", FlagFactory.booleanFlag(false, false));
        builder.add("45643284", FlagFactory.booleanFlag(false, false));
        builder.add("45688825", FlagFactory.booleanFlag(false, false));
        // Only 45423983 and 45659405 get true as the first argument; the rest get false.
        builder.add("45423983", FlagFactory.booleanFlag(true, false));
        builder.add("45659405", FlagFactory.booleanFlag(true, false));
        builder.add("45659404", FlagFactory.booleanFlag(false, false));
        builder.add("45659403", FlagFactory.booleanFlag(false, false));
    }
}
