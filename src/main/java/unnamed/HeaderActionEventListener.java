/*
 * Casts each event it gets to HeaderActionEvent and has the content peer open that event's intent.
 * An event of any other type fails the cast.
 */
package unnamed;

/** Opens the intent. */
public final class HeaderActionEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public HeaderActionEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.openIntent(((HeaderActionEvent) event).intent);
  }
}
