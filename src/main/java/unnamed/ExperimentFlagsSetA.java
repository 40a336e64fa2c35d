/*
 * Registers ten boolean flags, keyed by numeric strings, into the given builder. Every booleanFlag
 * call passes false as its second argument, and only 45423983 and 45659405 pass true as the first.
 */
package unnamed;

public final class ExperimentFlagsSetA implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45623581", FlagFactory.booleanFlag(false, false));
        builder.put("45623992", FlagFactory.booleanFlag(false, false));
        builder.put("45667683", FlagFactory.booleanFlag(false, false));
        builder.put("45701683", FlagFactory.booleanFlag(false, false));
        builder.put("45643284", FlagFactory.booleanFlag(false, false));
        builder.put("45688825", FlagFactory.booleanFlag(false, false));
        builder.put("45423983", FlagFactory.booleanFlag(true, false));
        builder.put("45659405", FlagFactory.booleanFlag(true, false));
        // The keys 45659403 to 45659405 are adjacent, and of these three only 45659405 passes
        // true.
        builder.put("45659404", FlagFactory.booleanFlag(false, false));
        builder.put("45659403", FlagFactory.booleanFlag(false, false));
    }
}
