/*
 * Registers the single boolean flag 45691492, with both booleanFlag arguments false.
 */
package unnamed;

public final class ExperimentFlagsSetH implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45691492", FlagFactory.booleanFlag(false, false));
    }
}
