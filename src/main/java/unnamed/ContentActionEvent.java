/*
 * Immutable carrier of a tapped suggestion's query string.
 */
package unnamed;

/** A suggestion in the content was tapped: its query. */
public final class ContentActionEvent {
  public final String query;

  public ContentActionEvent(String query) {
    this.query = query;
  }
}
