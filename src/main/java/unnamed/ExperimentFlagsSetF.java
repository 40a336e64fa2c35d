/*
 * Registers four boolean flags: 45613834 and 45614472 pass true as the first argument, while
 * 45664417 and 45613835 pass false.
 */
package unnamed;

public final class ExperimentFlagsSetF implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45613834", FlagFactory.booleanFlag(true, false));
        builder.put("45614472", FlagFactory.booleanFlag(true, false));
        builder.put("45664417", FlagFactory.booleanFlag(false, false));
        builder.put("45613835", FlagFactory.booleanFlag(false, false));
    }
}
