/*
 * Turns a click on the glow mic into one call to the peer's interaction controller. The clicked
 * view itself is not read.
 */
package unnamed;

import android.view.View;

/** The glow mic's click: the session starts listening. */
public final class GlowMicClickListener implements View.OnClickListener {
  private final InputUiFragmentPeer peer;

  public GlowMicClickListener(InputUiFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    peer.interactionController.activate();
  }
}
