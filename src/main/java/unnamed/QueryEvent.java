/*
 * Carries the text of one typed query to QueryEventListener, which submits it.
 */
package unnamed;

/** A query the user typed. */
public final class QueryEvent {
  public final String query;

  public QueryEvent(String query) {
    this.query = query;
  }
}
