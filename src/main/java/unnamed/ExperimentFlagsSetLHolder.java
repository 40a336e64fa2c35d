/*
 * Keeps one ExperimentFlagsSetLProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetLHolder {
    public static final ExperimentFlagsSetLProvider provider = new ExperimentFlagsSetLProvider();
}
