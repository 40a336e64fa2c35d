/*
 * Registers twelve flags of four kinds: five booleans, two strings, two longs and three proto
 * messages. Each proto flag pairs a supplier object with FlagValueMessage.DEFAULT_INSTANCE.
 */
package unnamed;

 public final class NotificationFlagConfigurator implements FlagRegistrar {
    @Override
    public final void configure(FlagBuilder builder) {
        builder.put("45363458", FlagFactory.booleanFlag(false, false));
        // Creating the parser here parses nothing; the decoding happens only when its supply
        // method is called.
        builder.put("45701822", FlagFactory.protoFlag(new NotificationActionParser(), FlagValueMessage.DEFAULT_INSTANCE));
        builder.put("45358203", FlagFactory.stringFlag("https://www.google.com/httpservice/retry/NotificationActionUploadService/NotificationActionUpload"));
        builder.put("45701879", FlagFactory.booleanFlag(false, false));
        builder.put("45702435", FlagFactory.booleanFlag(false, false));
        builder.put("45386832", FlagFactory.stringFlag("searchnotifications-pa.googleapis.com"));
        // The long 443 is registered right after the host-name string above.
        builder.put("45386833", FlagFactory.longFlag(443L));
        builder.put("45357203", FlagFactory.protoFlag(new NotificationSearchParser(), FlagValueMessage.DEFAULT_INSTANCE));
        // EmptyMessageParser supplies the same default instance that is given as the second
        // argument.
        builder.put("45358586", FlagFactory.protoFlag(new EmptyMessageParser(), FlagValueMessage.DEFAULT_INSTANCE));
        builder.put("45357119", FlagFactory.longFlag(4096L));
        builder.put("45628347", FlagFactory.booleanFlag(true, false));
        builder.put("45410326", FlagFactory.booleanFlag(false, false));
    }
}
