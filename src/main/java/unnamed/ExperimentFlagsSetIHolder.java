/*
 * Keeps one ExperimentFlagsSetIProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetIHolder {
    public static final ExperimentFlagsSetIProvider provider = new ExperimentFlagsSetIProvider();
}
