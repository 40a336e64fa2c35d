/*
 * Holds a set of listeners and sends detach and destroy notifications to every member, in the
 * set's iteration order. It also offers a state check that reports failures through ErrorReporter.
 */
package unnamed;

import java.util.Set;

public final class ListenerRegistry {
    /**
     * Elements are cast to ImpressionListener during iteration, so an element of another type
     * fails with ClassCastException.
     */
    public final Set listeners;

    public ListenerRegistry(Set listeners) {
        this.listeners = listeners;
    }

    // Reports a failed check instead of throwing.
    public static final void checkState(boolean condition) {
        if (!condition) ErrorReporter.report(new IllegalStateException());
    }

    public final void notifyDetach(Object imp) {
        // When the set is empty, no iterator is created and nothing is called.
        if (!listeners.isEmpty()) {
            for (ImpressionListener impressionListener : (Set<ImpressionListener>) this.listeners) {
                impressionListener.onDetach(imp);
            }
        }
    }

    public final void notifyDestroy(Object imp) {
        if (!listeners.isEmpty()) {
            for (ImpressionListener impressionListener : (Set<ImpressionListener>) this.listeners) {
                impressionListener.onDestroy(imp);
            }
        }
    }

    public final boolean hasListeners() {
        return !this.listeners.isEmpty();
    }
}
