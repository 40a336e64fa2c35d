/*
 * Handles a tap on the keyboard icon by sending the keyboard mode event.
 */
package unnamed;

import android.view.View;

/**
 * The keyboard icon's click: the bar switches to the keyboard, which the conversation screen
 * answers by focusing its query field.
 */
public final class KeyboardIconClickListener implements View.OnClickListener {
  private final InputUiFragmentPeer peer;

  public KeyboardIconClickListener(InputUiFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    // The event is sent from the bar's fragment; the tapped view is not read.
    FragmentEvents.send(new InputModeEvent(true), peer.fragment);
  }
}
