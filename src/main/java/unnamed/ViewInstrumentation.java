/*
 * Holds a ViewInstrumentationImpl built over the given listener registry, and makes
 * VisualElementSpecs from a numeric VE type with a null second argument.
 */
package unnamed;

public final class ViewInstrumentation {
    public final ViewInstrumentationImpl impl;

    public ViewInstrumentation(ListenerRegistry listenerRegistry) {
        this.impl = new ViewInstrumentationImpl(listenerRegistry);
    }

    public static final VisualElementSpec createFromType(int veType) {
        VisualElementId id = VisualElementId.of(veType);
        return new VisualElementSpec(id, null);
    }
}
