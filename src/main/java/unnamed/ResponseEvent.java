/*
 * Wraps one AssistantResponse so ResponseEventListener can hand it to the conversation peer.
 */
package unnamed;

/** A reply from the assistant, as the session's client receives it. */
public final class ResponseEvent {
  public final AssistantResponse response;

  public ResponseEvent(AssistantResponse response) {
    this.response = response;
  }
}
