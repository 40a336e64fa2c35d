package unnamed;

/** The builder of ElementProto. */
public final class ElementBuilder extends kyh {
  public ElementBuilder() {
    super(ElementProto.DEFAULT_INSTANCE);
  }
}
