/*
 * Keeps one shared NoOpFlagConfiguratorProvider3, created once when the class initializes.
 */
package unnamed;

public final class NoOpFlagConfiguratorHolder3 {

    public static final NoOpFlagConfiguratorProvider3 factory = new NoOpFlagConfiguratorProvider3();

}
