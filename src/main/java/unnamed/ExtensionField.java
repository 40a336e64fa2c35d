package unnamed;

/** A field that a log event carries as an extension, by name. */
public final class ExtensionField {
  public final String name;

  public ExtensionField(String name) {
    this.name = name;
  }
}
