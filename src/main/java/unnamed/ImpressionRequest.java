/*
 * Bundles one interaction's shared metadata, its raw list of view impressions, the caller's
 * callback and a timestamp in milliseconds. All are fixed at construction.
 */
package unnamed;

import java.util.List;

/** A logged interaction: the impressions of its view and of the views above it, innermost first. */
public final class ImpressionRequest {
  public final ImpressionMetadata metadata;
  public final List views;
  public final ImpressionCallback callback;
  public final long timestampMillis;

  public ImpressionRequest(
      ImpressionMetadata metadata, List views, ImpressionCallback callback, long timestampMillis) {
    this.metadata = metadata;
    this.views = views;
    this.callback = callback;
    this.timestampMillis = timestampMillis;
  }
}
