/*
 * Keeps one ExperimentFlagsSetFProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetFHolder {
    public static final ExperimentFlagsSetFProvider provider = new ExperimentFlagsSetFProvider();
}
