/*
 * Immutable pair of an element id and untyped metadata, which may be null when the element has
 * none.
 */
package unnamed;

/** What a view is bound as: its visual element and the element's metadata, if any. */
public final class VisualElementSpec {
  public final VisualElementId id;
  public final Object metadata;

  public VisualElementSpec(VisualElementId id, Object metadata) {
    this.id = id;
    this.metadata = metadata;
  }
}
