package unnamed;

/** What the readers and registrar providers are built from: a FlagSource of their component. */
public interface ComponentSource extends FlagSource {}
