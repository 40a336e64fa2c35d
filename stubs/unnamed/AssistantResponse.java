package unnamed;

import java.util.List;

/** Stand-in for the assistant's reply: the text to show and the client operations to run. */
public final class AssistantResponse {
  public final String text;
  public final List<ClientOp> clientOps;

  public AssistantResponse(String text, List<ClientOp> clientOps) {
    this.text = text;
    this.clientOps = clientOps;
  }
}
