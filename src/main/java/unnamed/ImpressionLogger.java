/*
 * Subclasses decide how an impression's metadata is built and what logging does with the callback.
 */
package unnamed;

/** Logs an interaction with a bound view, with the view's element and those above it. */
public abstract class ImpressionLogger {
  public abstract MetadataProto getMetadata(ViewImpression impression);

  public abstract void logImpression(ImpressionCallback callback, ViewImpression impression);
}
