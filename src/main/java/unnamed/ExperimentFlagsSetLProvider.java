/*
 * Returns a new ExperimentFlagsSetL on every get() call, so no instance is shared.
 */
package unnamed;

public final class ExperimentFlagsSetLProvider implements Provider {
    @Override
    public final Object get() {
        return new ExperimentFlagsSetL();
    }
}
