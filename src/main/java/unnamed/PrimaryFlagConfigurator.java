/*
 * Registers twenty-two flags: eighteen booleans, three FlagValueMessage proto flags and one long
 * of 20. Only two booleans pass true as the first argument, and every boolean passes false second.
 */
package unnamed;

public final class PrimaryFlagConfigurator implements FlagRegistrar {

    @Override
    public final void configure(FlagBuilder builder) {


        builder.put("45676457", FlagFactory.booleanFlag(false, false));
        builder.put("45676432", FlagFactory.booleanFlag(false, false));
        builder.put("45676428", FlagFactory.booleanFlag(false, false));
        builder.put("45676456", FlagFactory.booleanFlag(false, false));
        builder.put("45676450", FlagFactory.booleanFlag(false, false));
        builder.put("45676454", FlagFactory.booleanFlag(false, false));
        builder.put("45685046", FlagFactory.booleanFlag(false, false));
        builder.put("45675215", FlagFactory.booleanFlag(false, false));
        builder.put("45697410", FlagFactory.booleanFlag(false, false));
        builder.put("45697460", FlagFactory.booleanFlag(false, false));
        builder.put("45687936", FlagFactory.booleanFlag(false, false));
        builder.put("45699828", FlagFactory.booleanFlag(false, false));
        // These two are the only booleans here whose first argument is true.
        builder.put("45690068", FlagFactory.booleanFlag(true, false));
        builder.put("45664670", FlagFactory.booleanFlag(true, false));
        // Each proto flag gets its own supplier: PrimaryFlagsParser, SecondaryFlagsParser and
        // TertiaryFlagsParser each decode a different fixed string.
        builder.put("45683954", FlagFactory.protoFlag(new PrimaryFlagsParser(), FlagValueMessage.DEFAULT_INSTANCE));
        builder.put("45684205", FlagFactory.protoFlag(new SecondaryFlagsParser(), FlagValueMessage.DEFAULT_INSTANCE));
        builder.put("45684005", FlagFactory.protoFlag(new TertiaryFlagsParser(), FlagValueMessage.DEFAULT_INSTANCE));
        builder.put("45683942", FlagFactory.booleanFlag(false, false));
        // The only long flag, created from 20.
        builder.put("45682910", FlagFactory.longFlag(20L));
        builder.put("45704286", FlagFactory.booleanFlag(false, false));
        builder.put("45687992", FlagFactory.booleanFlag(false, false));
        builder.put("45680213", FlagFactory.booleanFlag(false, false));
    }

}
