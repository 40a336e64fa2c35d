package unnamed;

/** A factory: each get makes one. */
public interface Provider extends ComponentSource {}
