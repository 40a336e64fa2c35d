/*
 * A builder whose prototype is ExtensionProto's default instance, as its dispatch code 5 returns.
 */
package unnamed;

/** The builder of ExtensionProto. */
public final class ExtensionBuilder extends LegacyLiteBuilder {
  public ExtensionBuilder() {
    super(ExtensionProto.DEFAULT_INSTANCE);
  }
}
