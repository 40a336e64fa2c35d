/*
 * Wraps an int element type; of builds a new instance on every call, with no caching and no equals
 * override.
 */
package unnamed;

/** The type of a visual element, as logging reports it. */
public final class VisualElementId {
  public final int veType;

  private VisualElementId(int veType) {
    this.veType = veType;
  }

  public static VisualElementId of(int veType) {
    return new VisualElementId(veType);
  }
}
