/*
 * Registers forty-two flags: thirteen proto flags, twenty-six booleans, two strings and one long.
 * Eight proto flags share registryDefault, RegistryMessage's default instance, as their second
 * argument. The rest pass the default instance of DefaultMessage, RegistrySettingsMessage,
 * SearchMessage or SearchOptionsMessage, and every proto flag gets its own new supplier object.
 */
package unnamed;

public final class ExperimentFlagsSetO implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        // Its supply() reads RegistryMessage.DEFAULT_INSTANCE, the same field that registryDefault
        // is read from on the next line.
        final DefaultRegistrySupplierD defaultRegistrySupplierD = new DefaultRegistrySupplierD();
        // The field is read once and reused for eight protoFlag calls, so all of them receive the
        // same object.
        final RegistryMessage registryDefault = RegistryMessage.DEFAULT_INSTANCE;
        builder.put("45663571", FlagFactory.protoFlag(defaultRegistrySupplierD, registryDefault));
        // Each Flag supplier class is registered under the key that its name carries.
        builder.put("45663570", FlagFactory.protoFlag(new Flag45663570Supplier(), registryDefault));
        builder.put("45663569", FlagFactory.protoFlag(new Flag45663569Supplier(), registryDefault));
        builder.put("45644957", FlagFactory.protoFlag(new Flag45644957Supplier(), registryDefault));
        builder.put("45663572", FlagFactory.protoFlag(new Flag45663572Supplier(), registryDefault));
        // This starts a run of eleven boolean flags; every booleanFlag call in this set passes
        // false as its second argument.
        builder.put("45398865", FlagFactory.booleanFlag(true, false));
        builder.put("45375281", FlagFactory.booleanFlag(true, false));
        builder.put("45412383", FlagFactory.booleanFlag(false, false));
        builder.put("45416062", FlagFactory.booleanFlag(false, false));
        builder.put("45672517", FlagFactory.booleanFlag(true, false));
        builder.put("45685261", FlagFactory.booleanFlag(true, false));
        builder.put("45376846", FlagFactory.booleanFlag(true, false));
        builder.put("45621088", FlagFactory.booleanFlag(true, false));
        builder.put("45381819", FlagFactory.booleanFlag(false, false));
        builder.put("45386155", FlagFactory.booleanFlag(false, false));
        builder.put("45389574", FlagFactory.booleanFlag(true, false));
        builder.put("45667523", FlagFactory.protoFlag(new Flag45667523Supplier(), registryDefault));
        builder.put("45679166", FlagFactory.booleanFlag(false, false));
        builder.put("45621857", FlagFactory.booleanFlag(true, false));
        builder.put("45377175", FlagFactory.booleanFlag(true, false));
        builder.put("45378158", FlagFactory.booleanFlag(false, false));
        // 45644953 is the only Flag supplier paired with DefaultMessage rather than
        // registryDefault.
        builder.put("45644953", FlagFactory.protoFlag(new Flag45644953Supplier(), DefaultMessage.DEFAULT_INSTANCE));
        // These two lines each pair a supplier with the very default instance that the supplier
        // returns.
        builder.put("45363254", FlagFactory.protoFlag(new DefaultRegistrySupplierE(), RegistrySettingsMessage.DEFAULT_INSTANCE));
        builder.put("45420913", FlagFactory.protoFlag(new DefaultSearchSupplier(), SearchMessage.DEFAULT_INSTANCE));
        builder.put("45461510", FlagFactory.booleanFlag(false, false));
        // These are two string flags with literal values.
        builder.put("45357564", FlagFactory.stringFlag("YOUR_API_KEY"));
        builder.put("45351675", FlagFactory.stringFlag("geller-pa.googleapis.com"));
        // DefaultSearchSupplierB returns SearchOptionsMessage's default instance, the same object
        // as its second argument, whereas DefaultMessageSupplierD on the next line parses Base64
        // text instead.
        builder.put("45377312", FlagFactory.protoFlag(new DefaultSearchSupplierB(), SearchOptionsMessage.DEFAULT_INSTANCE));
        builder.put("45408328", FlagFactory.protoFlag(new DefaultMessageSupplierD(), DefaultMessage.DEFAULT_INSTANCE));
        builder.put("45363650", FlagFactory.booleanFlag(false, false));
        builder.put("45363649", FlagFactory.booleanFlag(false, false));
        builder.put("45366400", FlagFactory.booleanFlag(false, false));
        builder.put("45644958", FlagFactory.protoFlag(new Flag45644958Supplier(), registryDefault));
        // This is the only long flag in the set, with the value 5.
        builder.put("45389575", FlagFactory.longFlag(5));
        builder.put("45616470", FlagFactory.booleanFlag(true, false));
        builder.put("45477188", FlagFactory.booleanFlag(true, false));
        builder.put("45650860", FlagFactory.booleanFlag(true, false));
        builder.put("45669988", FlagFactory.booleanFlag(false, false));
        builder.put("45461489", FlagFactory.booleanFlag(true, false));
        builder.put("45379456", FlagFactory.booleanFlag(true, false));
        // The last proto flag, which again takes registryDefault as its second argument.
        builder.put("45352685", FlagFactory.protoFlag(new Flag45352685Supplier(), registryDefault));
        builder.put("45390730", FlagFactory.booleanFlag(false, false));
    }
}
