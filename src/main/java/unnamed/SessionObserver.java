/*
 * The constructor makes the peer the client's host; after detach sets it to null,
 * RequestPermissionHandler and the host provider find no screen.
 */
package unnamed;

/** Connects a conversation screen to the session's client, which sends it the replies. */
public final class SessionObserver {
  private final ClientController clientController;

  public SessionObserver(ClientController clientController, AssistantContentFragmentPeer peer) {
    this.clientController = clientController;
    clientController.host = peer;
  }

  /** A stopped screen awaits no reply. */
  public void flush() {
    // Resets the loading tracker that the client shares with whatever screen it answers.
    clientController.loadingTracker.reset();
  }

  public void detach() {
    clientController.host = null;
  }
}
