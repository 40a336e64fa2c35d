/*
 * Keeps one ExperimentFlagsSetKProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetKHolder {
    public static final ExperimentFlagsSetKProvider provider = new ExperimentFlagsSetKProvider();
}
