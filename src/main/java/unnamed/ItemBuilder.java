package unnamed;

/** The builder of ExtensionItem; a(extension, value) sets one of its extensions. */
public final class ItemBuilder extends LegacyLiteBuilder {
  public ItemBuilder() {
    super(ExtensionItem.DEFAULT_INSTANCE);
  }

  public ItemBuilder a(MessageExtension extension, Object value) {
    setExtension(extension.d, value);
    return this;
  }
}
