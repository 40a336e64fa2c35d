/*
 * Registers five boolean flags; the first three pass true as the first argument and the last two
 * pass false, with false second throughout.
 */
package unnamed;

public final class BoolFlagConfigurator2 implements FlagRegistrar {

    @Override
    public final void configure(FlagBuilder builder) {


        builder.put("45680582", FlagFactory.booleanFlag(true, false));
        builder.put("45430649", FlagFactory.booleanFlag(true, false));
        builder.put("45655501", FlagFactory.booleanFlag(true, false));
        builder.put("45700380", FlagFactory.booleanFlag(false, false));
        builder.put("45626917", FlagFactory.booleanFlag(false, false));


}
}
