/*
 * Keeps one shared CountFlagConfiguratorProvider, created once when the class initializes.
 */
package unnamed;

public final class CountFlagConfiguratorHolder {
    public static final CountFlagConfiguratorProvider factory = new CountFlagConfiguratorProvider();
}
