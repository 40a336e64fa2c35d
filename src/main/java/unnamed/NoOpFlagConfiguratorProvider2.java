/*
 * Builds a new NoOpFlagConfigurator2 on every get call, returned as Object.
 */
package unnamed;

 public final class NoOpFlagConfiguratorProvider2 implements Provider {

    @Override
    public final Object get() {
        return new NoOpFlagConfigurator2();
    }
}
