/*
 * Reads one boolean flag through FlagSourceProvider, FlagSourceHolder and FlagStore.
 * FlagRegistrarC registers this key with booleanFlag(false, false).
 */
package unnamed;

public final class BoolFlagReaderB implements Provider {
    private final ComponentSource flagSource;

    public BoolFlagReaderB(ComponentSource flagSourceProvider) {
        flagSource = flagSourceProvider;
    }

    @Override
    public final Boolean get() {

        // The value is unboxed and then boxed again, so a null lookup result throws
        // NullPointerException here instead of being returned.
        return ((FlagStore) ((FlagSourceProvider) flagSource).get().source.get()).get("com.google.android.libraries.search.device", "45598615").booleanValue();
    }
}
