/*
 * Keeps one ExperimentFlagsSetDProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetDHolder {
    public static final ExperimentFlagsSetDProvider provider = new ExperimentFlagsSetDProvider();
}
