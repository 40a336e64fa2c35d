/*
 * Passes the input of each InputEvent on to the content peer's input controller.
 */
package unnamed;

/** Sends the input. */
public final class InputEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public InputEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    // The cast expects only InputEvent here; any other event throws ClassCastException.
    peer.inputController.sendInput(((InputEvent) event).input);
  }
}
