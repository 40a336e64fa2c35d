/*
 * Keeps one shared TripleFlagConfiguratorProvider, created once when the class initializes.
 */
package unnamed;

public final class TripleFlagConfiguratorHolder {
    public static final TripleFlagConfiguratorProvider factory = new TripleFlagConfiguratorProvider();
}
