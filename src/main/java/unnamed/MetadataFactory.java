/*
 * Returns a fresh ImpressionMetadata on every call, never a shared one.
 */
package unnamed;

/** Makes the metadata of a new batch or request. */
public final class MetadataFactory {
  private MetadataFactory() {}

  public static ImpressionMetadata create() {
    return new ImpressionMetadata();
  }
}
