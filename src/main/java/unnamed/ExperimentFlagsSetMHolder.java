/*
 * Keeps one ExperimentFlagsSetMProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetMHolder {
    public static final ExperimentFlagsSetMProvider provider = new ExperimentFlagsSetMProvider();
}
