/*
 * Builds a new CountFlagConfigurator on every get call, returned as Object.
 */
package unnamed;

public final class CountFlagConfiguratorProvider implements Provider
 
{
    @Override
    public final Object get()
     {
        return new CountFlagConfigurator();
    }
}
