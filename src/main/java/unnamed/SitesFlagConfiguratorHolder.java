/*
 * Keeps one shared SitesFlagConfiguratorProvider, created once when the class initializes.
 */
package unnamed;

 public final class SitesFlagConfiguratorHolder
{

    public static final SitesFlagConfiguratorProvider factory = new SitesFlagConfiguratorProvider();
}
