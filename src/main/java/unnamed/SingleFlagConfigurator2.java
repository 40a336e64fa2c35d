/*
 * Registers one boolean flag with false for both arguments.
 */
package unnamed;

 public final class SingleFlagConfigurator2 implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45412983", FlagFactory.booleanFlag(false, false));

    }
}
