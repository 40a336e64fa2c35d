/*
 * Registers four OptionsMessage proto flags and four boolean flags. OptionsProtoProviderA, B, C
 * and D decode the same literal, so their keys start from equal messages. Each supply() call still
 * builds a separate object.
 */
package unnamed;

public final class FlagRegistrarB implements FlagRegistrar {
    @Override
    public final void register(FlagSink sink) {
        // Each proto supplier parses against OptionsMessage.defaultInstance, which matches the
        // type of the second argument.
        sink.put("45699793", FlagFactory.protoFlag(new OptionsProtoProviderA(), OptionsMessage.defaultInstance));
        sink.put("45624378", FlagFactory.booleanFlag(true, false));
        sink.put("45626387", FlagFactory.booleanFlag(false, false));
        sink.put("45699795", FlagFactory.protoFlag(new OptionsProtoProviderB(), OptionsMessage.defaultInstance));
        sink.put("45660356", FlagFactory.booleanFlag(false, false));
        sink.put("45413260", FlagFactory.booleanFlag(true, false));
        sink.put("45699794", FlagFactory.protoFlag(new OptionsProtoProviderC(), OptionsMessage.defaultInstance));
        sink.put("45699792", FlagFactory.protoFlag(new OptionsProtoProviderD(), OptionsMessage.defaultInstance));

    }
}
