/*
 * Immutable carrier of one piece of conversation text.
 */
package unnamed;

/** Text to add to the conversation. */
public final class ContentEvent {
  public final String text;

  public ContentEvent(String text) {
    this.text = text;
  }
}
