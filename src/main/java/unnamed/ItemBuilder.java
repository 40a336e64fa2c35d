/*
 * Builds ExtensionItem messages.
 */
package unnamed;

/** The builder of ExtensionItem; setExtension(extension, value) sets one of its extensions. */
public final class ItemBuilder extends LegacyLiteBuilder {
  public ItemBuilder() {
    super(ExtensionItem.DEFAULT_INSTANCE);
  }

  public ItemBuilder setExtension(MessageExtension extension, Object value) {
    // Unwraps the MessageExtension to its generated extension and sets it through the inherited
    // setter.
    setExtension(extension.generatedExtension, value);
    return this;
  }
}
