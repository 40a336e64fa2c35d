/*
 * Keeps one shared SingleFlagConfiguratorProvider2, created once when the class initializes.
 */
package unnamed;

 public final class SingleFlagConfiguratorHolder2 {
    public static final SingleFlagConfiguratorProvider2 factory = new SingleFlagConfiguratorProvider2();
}
