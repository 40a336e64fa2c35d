package unnamed;

/** The builder of ExtensionProto. */
public final class ExtensionBuilder extends kyh {
  public ExtensionBuilder() {
    super(ExtensionProto.DEFAULT_INSTANCE);
  }
}
