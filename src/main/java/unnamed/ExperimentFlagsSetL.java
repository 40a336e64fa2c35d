/*
 * Registers the single boolean flag 45620971, with both booleanFlag arguments false.
 */
package unnamed;

public final class ExperimentFlagsSetL implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45620971", FlagFactory.booleanFlag(false, false));
    }
}
