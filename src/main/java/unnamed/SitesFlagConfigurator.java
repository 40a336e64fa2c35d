/*
 * Registers nineteen flags: fourteen booleans, two empty strings, two ConfigMessage proto flags
 * and one long of 300. Only two booleans pass true first, and every boolean passes false second.
 */
package unnamed;

public final class SitesFlagConfigurator implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45459837", FlagFactory.booleanFlag(true, false));
        builder.put("45387320", FlagFactory.booleanFlag(false, false));
        builder.put("45678693", FlagFactory.booleanFlag(false, false));
        builder.put("45668880", FlagFactory.booleanFlag(false, false));
        builder.put("45697165", FlagFactory.booleanFlag(false, false));
        // The value given is an empty string, as it is for the second string flag below.
        builder.put("45428641", FlagFactory.stringFlag(""));
        // Both proto flags use ConfigMessage.DEFAULT_INSTANCE, and their suppliers decode
        // different fixed strings.
        builder.put("45428601", FlagFactory.protoFlag(new CampaignSitesParser(), ConfigMessage.DEFAULT_INSTANCE));
        builder.put("45428600", FlagFactory.protoFlag(new SitesParser(), ConfigMessage.DEFAULT_INSTANCE));
        builder.put("45679226", FlagFactory.booleanFlag(false, false));
        // The sole long flag, created from 300.
        builder.put("45416201", FlagFactory.longFlag(300L));
        builder.put("45698672", FlagFactory.booleanFlag(false, false));
        builder.put("45699876", FlagFactory.booleanFlag(false, false));
        builder.put("45387323", FlagFactory.booleanFlag(false, false));
        builder.put("45416957", FlagFactory.booleanFlag(false, false));
        builder.put("45429187", FlagFactory.stringFlag(""));
        builder.put("45424459", FlagFactory.booleanFlag(false, false));
        builder.put("45678116", FlagFactory.booleanFlag(false, false));
        builder.put("45387321", FlagFactory.booleanFlag(true, false));
        builder.put("45692807", FlagFactory.booleanFlag(false, false));


    }
}
