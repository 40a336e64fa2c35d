/*
 * Builds a new SingleFlagConfigurator2 on every get call, returned as Object.
 */
package unnamed;

public final class SingleFlagConfiguratorProvider2 implements Provider {
    @Override
    public final Object get() {
        return new SingleFlagConfigurator2();
    }
}
