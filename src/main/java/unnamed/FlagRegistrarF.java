/*
 * Registers three boolean flags into the given sink, each built with booleanFlag(false, false), on
 * every register() call.
 */
package unnamed;

public final class FlagRegistrarF implements FlagRegistrar {
    @Override
    public final void register(FlagSink sink) {
        sink.put("45696361", FlagFactory.booleanFlag(false, false));
        sink.put("45704344", FlagFactory.booleanFlag(false, false));
        sink.put("45688863", FlagFactory.booleanFlag(false, false));
    }
}
