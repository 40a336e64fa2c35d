/*
 * Registers two boolean flags with false for both arguments and one long flag of 20.
 */
package unnamed;

public final class RetryFlagConfigurator implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45627060", FlagFactory.booleanFlag(false, false));
        builder.put("45377301", FlagFactory.booleanFlag(false, false));
        builder.put("45360780", FlagFactory.longFlag(20L));

    }


}
