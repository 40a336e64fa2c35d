/*
 * Registers a single long flag, key 45476446, with a default of 0.
 */
package unnamed;

public final class FlagRegistrarD implements FlagRegistrar {
    @Override
    public final void register(FlagSink sink) {
        sink.put("45476446", FlagFactory.longFlag(0L));
    }
}
