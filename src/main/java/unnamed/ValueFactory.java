package unnamed;

/** A binding factory: builds a new value on each a(), which get() forwards to. */
public interface ValueFactory extends ContextHolder<Object> {
  @Override
  Object a();

  @Override
  default Object get() {
    return a();
  }
}
