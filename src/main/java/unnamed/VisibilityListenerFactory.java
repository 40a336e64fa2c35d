/*
 * Builds a ListenerRegistry from the configured listener set plus the AutoImpressionLogger's own
 * listener. The set is read from a ConstantProvider and the logger from its holder. The
 * ImmutableSet keeps the configured listeners first, in order, and drops a duplicate of the
 * logger's listener if it is already present.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public final class VisibilityListenerFactory implements ValueFactory {
    private final ContextHolder setProvider;

    private final ContextHolder loggerProvider;

    public VisibilityListenerFactory(ContextHolder setHolder,
                                     ContextHolder loggerHolder) {
        this.setProvider = setHolder;
        this.loggerProvider = loggerHolder;
    }

    @Override
    public final Object get() {
        // setProvider must be a ConstantProvider. Its value must be a Set, and Guava's builder
        // rejects null elements in it.
        ConstantProvider constantProvider = (ConstantProvider)setProvider;
        Set listeners = (Set) constantProvider.value;

        AutoImpressionLogger logger = (AutoImpressionLogger) loggerProvider.get();
        ImmutableSet.Builder builder = ImmutableSet.builder();
        builder.addAll(listeners);
        builder.add(logger.listener);
        Set newListeners = builder.build();

        return new ListenerRegistry(newListeners);
    }
}
