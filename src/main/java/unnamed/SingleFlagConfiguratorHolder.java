/*
 * Keeps one shared SingleFlagConfiguratorProvider, created once when the class initializes.
 */
package unnamed;

 public final class SingleFlagConfiguratorHolder {
    public static final SingleFlagConfiguratorProvider factory = new SingleFlagConfiguratorProvider();
}
