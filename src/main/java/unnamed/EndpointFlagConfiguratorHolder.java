/*
 * Keeps one shared EndpointFlagConfiguratorProvider, created once when the class initializes.
 */
package unnamed;

public final class EndpointFlagConfiguratorHolder {
    public static final EndpointFlagConfiguratorProvider factory = new EndpointFlagConfiguratorProvider();
}
