/*
 * Keeps one ExperimentFlagsSetJProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetJHolder {
    public static final ExperimentFlagsSetJProvider provider = new ExperimentFlagsSetJProvider();
}
