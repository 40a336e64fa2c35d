/*
 * Stores each data value as the content peer's last feedback. A non-string value throws
 * ClassCastException; null is stored as is.
 */
package unnamed;

/** Keeps the user's last feedback for the conversation screen. */
public final class FeedbackCallbacks implements DataCallbacks {
  private final AssistantContentFragmentPeer peer;

  public FeedbackCallbacks(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onData(Object feedback) {
    peer.lastFeedback = (String) feedback;
  }
}
