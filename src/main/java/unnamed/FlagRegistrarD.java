package unnamed;

/**
 * Registers a single long flag whose default is zero.
 */
public final class FlagRegistrarD implements FlagRegistrar {
    @Override
    public final void register(FlagSink sink) {
        // Value is not used.
        int unusedValue = FlagConstants.value;
        sink.put("45476446", FlagFactory.longFlag(0L));
    }
}
