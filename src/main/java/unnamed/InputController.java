/*
 * Readies the conversation screen for a new input and sends it. prepareInput may clear the
 * transcript and may stop playback. sendInput passes the input to the client controller and then
 * arms the timeout tracker.
 */
package unnamed;

/** The conversation screen's input: it gets the screen ready for an input and sends it. */
public final class InputController {
  private final AssistantContentFragmentPeer peer;

  public InputController(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  /** Clears what the screen shows, and stops any playback, before a new input. */
  public void prepareInput(boolean clearContent, boolean stopPlayback) {
    if (clearContent) {
      peer.contentViewState.transcript.clear();
      // The render makes the cleared transcript show on screen. With stopPlayback alone, the
      // screen is left as it was.
      peer.render();
    }
    if (stopPlayback) {
      peer.playbackCoordinator.stop();
    }
  }

  /** Sends the input to the assistant; the screen shows that it thinks if no reply comes soon. */
  public void sendInput(AssistantInput input) {
    peer.clientController.send(input);
    // The tracker is armed only after the send. Its callback sets thinking and renders, so the
    // flag appears on screen.
    peer.timeoutTracker.start(() -> {
      peer.contentViewState.thinking = true;
      peer.render();
    });
  }
}
