/*
 * Finishes a view impression by first visiting its tree with this finisher. If the tree is
 * attached, it sends destroy before, and detach after, replacing the proto builder's instance with
 * a partial copy.
 */
package unnamed;

import java.util.Objects;

final class ProtoFinisher implements Finisher {
    public ProtoFinisher(ViewInstrumentationImpl instrumentation) {
        // The argument is only null-checked and is not stored.
        Objects.requireNonNull(instrumentation);
    }

    public final void finishBuild(ViewImpression node) {
        node.tree.visit(this);
        // Attachment is read once, before any change, so both notifications rest on the same
        // answer.
        final boolean shouldNotifyListeners = node.tree.isAttached();
        if (shouldNotifyListeners) node.registry.notifyDestroy(node);
        LiteBuilder builder = node.protoBuilder;
        // This exception stops the finish after destroy has already been sent for an attached
        // tree, and before detach is sent.
        if (builder.getDefaultInstanceForType().isStillMutable()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        // Replace the builder's instance with a partially built copy.
        builder.partialCopy();
        if (shouldNotifyListeners) node.registry.notifyDetach(node);
    }

    @Override
    public final void apply(Object o) {
        finishBuild((ViewImpression) o);
    }
}
