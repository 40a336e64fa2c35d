/*
 * Answers the bar's mode switch: the keyboard focuses the content view's input, the voice starts
 * an interaction.
 */
package unnamed;

/** Focuses the typed input, or starts listening. */
public final class InputModeEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public InputModeEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    // Any event other than InputModeEvent fails this cast.
    if (((InputModeEvent) event).keyboard) {
      peer.contentViewPeer.focusInput();
    } else {
      peer.interactionController.activate();
    }
  }
}
