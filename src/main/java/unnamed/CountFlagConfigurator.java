/*
 * Registers three long flags that all take 0 and one boolean flag with false for both arguments.
 */
package unnamed;

public final class CountFlagConfigurator implements FlagRegistrar {

    @Override
    public final void configure(FlagBuilder flagBuilder) {

        // One local keeps the three long values identical.
        long defaultValue = 0L;

        flagBuilder.put("45642012", FlagFactory.longFlag(defaultValue));
        flagBuilder.put("45633094", FlagFactory.longFlag(defaultValue));
        flagBuilder.put("45622301", FlagFactory.longFlag(defaultValue));
        flagBuilder.put("45622302", FlagFactory.booleanFlag(false, false));




}
}
