package unnamed;

/**
 * Builds a new SymbioteFlags on every get; nothing is cached here.
 */
public final class SymbioteFlagsProvider implements ValueProvider<SymbioteFlags> {

  public SymbioteFlagsProvider(ComponentSource flagsProvider) {
    this.holder = flagsProvider;
  }

  @Override
  public final SymbioteFlags get() {
    return new SymbioteFlags(this.holder);
  }

  private final ComponentSource holder;
}
