/*
 * Keeps one ExperimentFlagsSetAProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetAHolder {
    public static final ExperimentFlagsSetAProvider provider = new ExperimentFlagsSetAProvider();
}
