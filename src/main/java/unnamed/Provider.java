package unnamed;

/** A factory that implements create or provide (the two names of one call); get makes one too. */
public interface Provider extends ComponentSource {
  default Object create() {
    return provide();
  }

  default Object provide() {
    return create();
  }

  @Override
  default Object get() {
    return create();
  }
}
