/*
 * Registers sixteen flags of three kinds: seven booleans, five longs and four proto flags. Each
 * proto flag pairs a supplier with a default instance; three use DefaultMessage and one uses
 * KeyMessage.
 */
package unnamed;

public final class ExperimentFlagsSetI implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45426323", FlagFactory.booleanFlag(false, false));
        builder.put("45426322", FlagFactory.booleanFlag(false, false));
        builder.put("45531614", FlagFactory.booleanFlag(false, false));
        builder.put("45426309", FlagFactory.protoFlag(new DefaultMessageSupplier(), DefaultMessage.DEFAULT_INSTANCE));
        builder.put("45426310", FlagFactory.longFlag(0));
        builder.put("45460164", FlagFactory.booleanFlag(true, false));
        // DecodedKeySupplier parses its value from Base64 text instead of returning the default
        // instance passed beside it.
        builder.put("45460123", FlagFactory.protoFlag(new DecodedKeySupplier(), KeyMessage.DEFAULT_INSTANCE));
        builder.put("45460122", FlagFactory.longFlag(0));
        builder.put("45460111", FlagFactory.protoFlag(new DecodedMessageSupplier(), DefaultMessage.DEFAULT_INSTANCE));
        // This is the only longFlag call in this set with a value other than 0.
        builder.put("45460112", FlagFactory.longFlag(2));
        builder.put("45426311", FlagFactory.protoFlag(new DefaultMessageSupplierB(), DefaultMessage.DEFAULT_INSTANCE));
        builder.put("45426312", FlagFactory.longFlag(0));
        builder.put("45426313", FlagFactory.booleanFlag(false, false));
        builder.put("45460169", FlagFactory.longFlag(0));
        builder.put("45530943", FlagFactory.booleanFlag(false, false));
        builder.put("45531393", FlagFactory.booleanFlag(false, false));
    }
}
