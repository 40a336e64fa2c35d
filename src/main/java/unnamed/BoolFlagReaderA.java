/*
 * Reads one boolean flag on each get() by chaining FlagSourceProvider, FlagSourceHolder and
 * FlagStore. FlagRegistrarC registers the same key with booleanFlag(false, false).
 */
package unnamed;

public final class BoolFlagReaderA implements Provider {
    private final ComponentSource flagSource;

    public BoolFlagReaderA(ComponentSource flagSourceProvider) {
        flagSource = flagSourceProvider;
    }

    @Override
    public final Boolean get() {

        // The cast needs the stored source to be a FlagSourceProvider at runtime. A null Boolean
        // from FlagStore throws NullPointerException when unboxed.
        return ((FlagStore) ((FlagSourceProvider) flagSource).get().source.get()).get("com.google.android.libraries.search.device", "45632829").booleanValue();
    }
}
