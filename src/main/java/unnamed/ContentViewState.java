/*
 * Plain mutable state the screen renders from: header starts empty, thinking and offline start
 * false, and the transcript reference is final while its contents change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the conversation screen shows, kept while it has no view. */
public final class ContentViewState {
  /** The queries and replies, oldest first; a card is kept as its text. */
  public final List<String> transcript = new ArrayList<>();
  public String header = "";
  public boolean thinking;
  public boolean offline;
}
