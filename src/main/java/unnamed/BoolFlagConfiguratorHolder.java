/*
 * Keeps one shared BoolFlagConfiguratorProvider2, created once when the class initializes.
 */
package unnamed;

public final class BoolFlagConfiguratorHolder {
    public static final BoolFlagConfiguratorProvider2 factory = new BoolFlagConfiguratorProvider2();
}
