/*
 * Fills a flag store at start. Two registrars go under fixed namespaces. The remaining sources are
 * resolved one by one, and each resulting registrar is registered under its class's simple name.
 * The same store is returned so that the call can be chained.
 */
package unnamed;

/**
 * Registers every flag registrar of the program into a flag store, once at start. The readers
 * find ConfigFlagsInitializer's flags in the symbiote namespace and FlagRegistrarC's in the device
 * one; every other registrar gets a namespace of its own, its class name, as no reader names one.
 */
public final class FlagRegistrars {
  public static final String SYMBIOTE = "com.google.android.libraries.assistant.symbiote";
  public static final String DEVICE = "com.google.android.libraries.search.device";

  public static FlagStore registerAll(FlagStore store) {
    store.register(SYMBIOTE, ConfigFactoryHolder.factory.get());
    // The provider's result is cast to FlagRegistrar here, while the factory result above is
    // passed without a cast.
    store.register(DEVICE, (FlagRegistrar) FlagRegistrarCHolder.provider.get());
    // Holders, provider instances and one constructor reference mix here, since each is a
    // ComponentSource whose get yields the registrar.
    ComponentSource[] others = {
      BoolFlagConfiguratorHolder.factory, new BoolFlagConfiguratorProvider(),
      CountFlagConfiguratorHolder.factory, EndpointFlagConfiguratorHolder.factory,
      new NotificationFlagConfiguratorProvider(), new OctetFlagConfiguratorProvider(),
      new PrimaryFlagConfiguratorProvider(), ReadAloudFlagConfiguratorHolder.factory,
      new RetryFlagConfiguratorProvider(), SingleFlagConfiguratorHolder.factory,
      SingleFlagConfiguratorHolder2.factory, SitesFlagConfiguratorHolder.factory,
      new ThresholdFlagConfiguratorProvider(), new TrioFlagConfiguratorProvider(),
      TripleFlagConfiguratorHolder.factory, NoOpConfiguratorHolder.factory,
      NoOpFlagConfiguratorHolder.factory, new NoOpFlagConfiguratorProvider2(),
      NoOpFlagConfiguratorHolder3.factory,
      ExperimentFlagsSetAHolder.provider, new ExperimentFlagsSetBProvider(),
      ExperimentFlagsSetCHolder.provider, ExperimentFlagsSetDHolder.provider,
      ExperimentFlagsSetFHolder.provider, new ExperimentFlagsSetGProvider(),
      new ExperimentFlagsSetHProvider(), ExperimentFlagsSetIHolder.provider,
      ExperimentFlagsSetJHolder.provider, ExperimentFlagsSetKHolder.provider,
      ExperimentFlagsSetLHolder.provider, ExperimentFlagsSetMHolder.provider,
      ExperimentFlagsSetNHolder.provider, ExperimentFlagsSetO::new,
      EmptyFlagsSetEHolder.provider, EmptyFlagsSetFHolder.provider,
      EmptyFlagsSetGHolder.provider, new EmptyFlagsSetHProvider(),
      StringDefaultFlagsSetHolder.provider,
      FlagRegistrarAHolder.provider, FlagRegistrarBHolder.provider, FlagRegistrarDHolder.provider,
      FlagRegistrarEHolder.provider, FlagRegistrarFHolder.provider, NoopHolder.provider,
    };
    for (ComponentSource provider : others) {
      // A source whose result is not a FlagRegistrar throws ClassCastException and stops the loop,
      // leaving the earlier registrars in the store.
      FlagRegistrar registrar = (FlagRegistrar) provider.get();
      // The namespace comes from the registrar's class, not from its source, so two sources
      // yielding the same class share one namespace.
      store.register(registrar.getClass().getSimpleName(), registrar);
    }
    return store;
  }
}
