/*
 * Registers the single boolean flag 45385424, with both booleanFlag arguments false.
 */
package unnamed;

public final class ExperimentFlagsSetD implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45385424", FlagFactory.booleanFlag(false, false));
    }
}
