/*
 * Reads the boolean flag anew on each get() call and wraps it in a fresh FlagHolder.
 */
package unnamed;

public final class FlagHolderFactory implements xbt {
    private final xcb flagProvider;

    public FlagHolderFactory(xcb contextHolder) {
        this.flagProvider = contextHolder;
    }

    @Override
    public final Object get() {
        return new FlagHolder(((BooleanFlag) this.flagProvider).a());
    }
}
