/*
 * A builder whose prototype is ElementProto's default instance, as ElementProto's dispatch code 5
 * returns.
 */
package unnamed;

/** The builder of ElementProto. */
public final class ElementBuilder extends LegacyLiteBuilder {
  public ElementBuilder() {
    super(ElementProto.DEFAULT_INSTANCE);
  }
}
