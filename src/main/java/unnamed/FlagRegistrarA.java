/*
 * Writes a fixed list of keyed flag defaults into the given FlagSink, putting them in the order
 * shown. Proto flags pair a supplier with the message's default instance. Boolean, long and double
 * flags take literal defaults. Every register() call creates fresh supplier objects and keeps no
 * state on the registrar.
 */
package unnamed;

public final class FlagRegistrarA implements FlagRegistrar {
    @Override
    public final void register(FlagSink sink) {
        // Creating the supplier parses nothing, because parsing runs only inside its supply()
        // method.
        sink.put("45656879", FlagFactory.protoFlag(new ConfigProtoMessageProviderA(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45637383", FlagFactory.protoFlag(new ConfigProtoMessageProviderB(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45635111", FlagFactory.protoFlag(new ConfigProtoMessageProviderC(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45685354", FlagFactory.booleanFlag(false, false));
        sink.put("45375293", FlagFactory.booleanFlag(false, false));
        sink.put("45378617", FlagFactory.protoFlag(new DefaultMessageProviderA(), ConfigMessage.DEFAULT_INSTANCE));
        sink.put("45370948", FlagFactory.booleanFlag(false, false));
        sink.put("45380815", FlagFactory.booleanFlag(false, false));
        sink.put("45667441", FlagFactory.booleanFlag(false, false));
        // Two booleanFlag entries pass true as the first argument, while all the other boolean
        // flags here pass false for both arguments.
        sink.put("45635110", FlagFactory.booleanFlag(true, false));
        sink.put("45690435", FlagFactory.booleanFlag(true, false));
        // Keys 1, 2 and 8 are short numeric strings, and they share the sink with the eight-digit
        // keys.
        sink.put("1", FlagFactory.longFlag(10L));
        sink.put("2", FlagFactory.longFlag(0L));
        sink.put("8", FlagFactory.doubleFlag(0.01D));
        sink.put("45399141", FlagFactory.doubleFlag(0.0D));
        sink.put("45654122", FlagFactory.booleanFlag(false, false));
        sink.put("45385041", FlagFactory.booleanFlag(false, false));
    }
}
