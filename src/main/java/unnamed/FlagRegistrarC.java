/*
 * Registers the largest flag set: ConfigMessage and ListMessage proto flags, long flags, string
 * flags and many booleans, all put into the sink in the order written. BoolFlagReaderA and
 * BoolFlagReaderB read two of these boolean keys back through FlagStore. Several proto suppliers
 * decode the same literal, so those keys share equal starting messages but hold separate objects.
 */
package unnamed;

public final class FlagRegistrarC implements FlagRegistrar {
    @Override
    public final void register(FlagSink sink) {
        // A new supplier object is created for each proto flag on every register() call. Its
        // literal is parsed only when supply() runs.
        sink.put("45644407", FlagFactory.protoFlag(new MessageProtoProviderI(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45644410", FlagFactory.longFlag(0L));
        sink.put("45644409", FlagFactory.booleanFlag(false, false));
        sink.put("45662918", FlagFactory.protoFlag(new MessageProtoProviderM(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45662949", FlagFactory.longFlag(0L));
        sink.put("45646052", FlagFactory.booleanFlag(false, false));
        sink.put("45377401", FlagFactory.stringFlag("RVCM"));
        // DefaultMessageProviderB and C return ConfigMessage.DEFAULT_INSTANCE, so supplier and
        // second argument give the same instance.
        sink.put("45380113", FlagFactory.protoFlag(new DefaultMessageProviderB(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45692469", FlagFactory.protoFlag(new DefaultMessageProviderC(), ConfigMessage.DEFAULT_INSTANCE));
        // This is the only ListMessage flag here. ListProtoProvider parses against
        // ListMessage.defaultInstance, which matches the type of the second argument.
        sink.put("45702147", FlagFactory.protoFlag(new ListProtoProvider(), ListMessage.defaultInstance));
        sink.put("45686325", FlagFactory.booleanFlag(false, false));
        sink.put("45627257", FlagFactory.booleanFlag(true, false));
        sink.put("45694941", FlagFactory.booleanFlag(false, false));
        sink.put("45678427", FlagFactory.booleanFlag(false, false));
        sink.put("45694254", FlagFactory.booleanFlag(false, false));
        sink.put("45412011", FlagFactory.booleanFlag(false, false));
        sink.put("45698983", FlagFactory.booleanFlag(false, false));
        sink.put("45402007", FlagFactory.booleanFlag(false, false));
        sink.put("45381217", FlagFactory.booleanFlag(false, false));
        sink.put("45687369", FlagFactory.booleanFlag(false, false));
        sink.put("45676893", FlagFactory.booleanFlag(false, false));
        // BoolFlagReaderA reads this key through FlagStore.get.
        sink.put("45632829", FlagFactory.booleanFlag(false, false));
        sink.put("45680007", FlagFactory.booleanFlag(false, false));
        sink.put("45661523", FlagFactory.booleanFlag(false, false));
        sink.put("45691490", FlagFactory.booleanFlag(false, false));
        sink.put("45691491", FlagFactory.booleanFlag(false, false));
        sink.put("45641596", FlagFactory.booleanFlag(false, false));
        sink.put("45702331", FlagFactory.longFlag(0L));
        sink.put("45704330", FlagFactory.booleanFlag(false, false));
        sink.put("45676899", FlagFactory.booleanFlag(false, false));
        sink.put("45477945", FlagFactory.booleanFlag(true, false));
        sink.put("45699044", FlagFactory.booleanFlag(false, false));
        sink.put("45670887", FlagFactory.booleanFlag(true, false));
        sink.put("45699046", FlagFactory.booleanFlag(false, false));
        sink.put("45668351", FlagFactory.booleanFlag(false, false));
        // BoolFlagReaderB reads this key through FlagStore.get.
        sink.put("45598615", FlagFactory.booleanFlag(false, false));
        sink.put("45675525", FlagFactory.booleanFlag(false, false));
        sink.put("45700387", FlagFactory.booleanFlag(false, false));
        // This is the only negative long default in this method, -1, while the other long flags
        // use 0, 1, 20 or 200.
        sink.put("45699258", FlagFactory.longFlag(-1L));
        // MessageProtoProviderN decodes the same literal as MessageProtoProviderH, which serves
        // key 45688499, so both keys get equal messages.
        sink.put("45676898", FlagFactory.protoFlag(new MessageProtoProviderN(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45670889", FlagFactory.booleanFlag(false, false));
        sink.put("45699259", FlagFactory.booleanFlag(false, false));
        sink.put("45688229", FlagFactory.booleanFlag(false, false));
        sink.put("45676459", FlagFactory.booleanFlag(false, false));
        sink.put("45633312", FlagFactory.stringFlag(""));
        // The keys from 45687642 to 45687647 mix proto, long and boolean types and are registered
        // out of numeric order.
        sink.put("45687644", FlagFactory.protoFlag(new MessageProtoProviderE(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45700095", FlagFactory.longFlag(1L));
        sink.put("45687646", FlagFactory.longFlag(200L));
        sink.put("45702072", FlagFactory.longFlag(1L));
        sink.put("45687647", FlagFactory.longFlag(20L));
        sink.put("45687643", FlagFactory.booleanFlag(true, false));
        // MessageProtoProviderF, here, and MessageProtoProviderG, on the next line, decode the
        // same literal. Keys 45641597 and 45676900 therefore get equal but separate messages.
        sink.put("45641597", FlagFactory.protoFlag(new MessageProtoProviderF(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45676900", FlagFactory.protoFlag(new MessageProtoProviderG(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45702066", FlagFactory.booleanFlag(false, false));
        sink.put("45688499", FlagFactory.protoFlag(new MessageProtoProviderH(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45681368", FlagFactory.longFlag(0L));
        sink.put("45687645", FlagFactory.protoFlag(new MessageProtoProviderJ(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45687642", FlagFactory.booleanFlag(true, false));
        // This key and the next use MessageProtoProviderK and MessageProtoProviderL, and each
        // parses its own literal on demand.
        sink.put("45683174", FlagFactory.protoFlag(new MessageProtoProviderK(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45683172", FlagFactory.protoFlag(new MessageProtoProviderL(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45672695", FlagFactory.booleanFlag(false, false));
        sink.put("45699626", FlagFactory.booleanFlag(false, false));

    }
}
