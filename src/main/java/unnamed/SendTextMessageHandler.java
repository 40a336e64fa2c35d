/*
 * Posts the send through ThreadUtil, and the posted task passes the op's "recipient" and "text"
 * arguments to the TextMessenger.
 */
package unnamed;

import android.content.Context;

/** send_text_message.CHAT: sends the text to the recipient. */
public final class SendTextMessageHandler implements ClientOpHandler {
  private final TextMessenger messenger;

  public SendTextMessageHandler(Context context, TextMessenger messenger, String clientId) {
    this.messenger = messenger;
  }

  @Override
  public void handle(ClientOp op) {
    // The arguments are read when the posted task runs, not when the op is handled.
    ThreadUtil.post(() -> messenger.send(op.arg("recipient"), op.arg("text")));
  }
}
