/*
 * Continue click listener that ends the peer's session exactly as Cancel does, so both buttons
 * have the same effect.
 */
package unnamed;

import android.view.View;

/** The value-proposition screen's Continue button: it ends the screen's session. */
public final class ValuePropContinueCallback implements View.OnClickListener {
  private final ValuePropFragmentPeer peer;

  public ValuePropContinueCallback(ValuePropFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    peer.sessionHandler.end();
  }
}
