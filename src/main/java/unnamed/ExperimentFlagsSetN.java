/*
 * Registers the single boolean flag 45622559, with true as the first argument.
 */
package unnamed;

public final class ExperimentFlagsSetN implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45622559", FlagFactory.booleanFlag(true, false));
    }
}
