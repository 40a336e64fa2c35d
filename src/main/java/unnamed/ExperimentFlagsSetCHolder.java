/*
 * Keeps one ExperimentFlagsSetCProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetCHolder {
    public static final ExperimentFlagsSetCProvider provider = new ExperimentFlagsSetCProvider();
}
