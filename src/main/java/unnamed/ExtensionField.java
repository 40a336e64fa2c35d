/*
 * An immutable holder of one name; nothing here checks it.
 */
package unnamed;

/** An extension of a message: a field that other protos add to it, by name. */
public final class ExtensionField {
  public final String name;

  public ExtensionField(String name) {
    this.name = name;
  }
}
