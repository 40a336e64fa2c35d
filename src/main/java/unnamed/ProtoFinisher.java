package unnamed;

import j$.util.Objects;

final class ProtoFinisher implements Finisher {
    public ProtoFinisher(ViewInstrumentationImpl instrumentation) {
        Objects.requireNonNull(instrumentation);
    }

    public final void finishBuild(ImpressionNode node) {
        node.builder.addFinisher(this);
        final NodeMetadata metadata = node.metadata;
        final boolean shouldNotifyListeners = node.builder.isTracked();
        if (shouldNotifyListeners) node.listeners.notifyDestroy(node);
        wfq wfq = node.protoBuilder;
        if (wfq.a.B()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        // Replace the builder's instance with a partially built copy.
        wfq.b = wfq.p();
        if (shouldNotifyListeners) node.listeners.notifyDetach(node);
    }

    @Override
    public final void apply(Object o) {
        finishBuild((ImpressionNode) o);
    }
}
