/*
 * Registers five boolean flags and one string flag into the sink on each register() call. Each
 * boolean flag is built with booleanFlag(false, false).
 */
package unnamed;

public final class FlagRegistrarE implements FlagRegistrar {
    @Override
    public final void register(FlagSink sink) {
        sink.put("45692834", FlagFactory.booleanFlag(false, false));
        sink.put("45679380", FlagFactory.booleanFlag(false, false));
        sink.put("45687565", FlagFactory.booleanFlag(false, false));
        sink.put("45670852", FlagFactory.booleanFlag(false, false));
        sink.put("45685260", FlagFactory.booleanFlag(false, false));
        sink.put("45358143", FlagFactory.stringFlag(""));
    }
}
