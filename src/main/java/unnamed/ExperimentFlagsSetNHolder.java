/*
 * Keeps one ExperimentFlagsSetNProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class ExperimentFlagsSetNHolder {
    public static final ExperimentFlagsSetNProvider provider = new ExperimentFlagsSetNProvider();
}
