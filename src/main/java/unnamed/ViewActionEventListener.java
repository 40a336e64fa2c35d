/*
 * Casts each event to ViewActionEvent and has the content peer open its intent; an event of
 * another type throws ClassCastException.
 */
package unnamed;

/** Opens the intent. */
public final class ViewActionEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public ViewActionEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.openIntent(((ViewActionEvent) event).intent);
  }
}
