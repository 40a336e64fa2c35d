/*
 * Wraps its stored ComponentSource in a new FlagSourceHolder on each get() call. BoolFlagReaderA
 * and BoolFlagReaderB follow this chain to reach FlagStore.
 */
package unnamed;

public final class FlagSourceProvider implements Provider {
    private final ComponentSource component;

    public FlagSourceProvider(ComponentSource componentSource) {
        component = componentSource;
    }

    @Override
    public final FlagSourceHolder get() {
        return new FlagSourceHolder(component);
    }
}
