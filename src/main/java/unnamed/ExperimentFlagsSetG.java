/*
 * Registers five boolean flags. The one keyed 13, put fourth, is the only one passing true as the
 * first argument, and all five pass false second.
 */
package unnamed;

public final class ExperimentFlagsSetG implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45701329", FlagFactory.booleanFlag(false, false));
        builder.put("45700535", FlagFactory.booleanFlag(false, false));
        builder.put("45646111", FlagFactory.booleanFlag(false, false));
        builder.put("13", FlagFactory.booleanFlag(true, false));
        builder.put("45677426", FlagFactory.booleanFlag(false, false));
    }
}
