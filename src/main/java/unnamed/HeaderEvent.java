/*
 * Carries a header title to HeaderEventListener, which puts it on screen.
 */
package unnamed;

/** A new title for the conversation's header. */
public final class HeaderEvent {
  public final String title;

  public HeaderEvent(String title) {
    this.title = title;
  }
}
