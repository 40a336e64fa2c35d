/*
 * Cancel click listener that ends the session held by the value-proposition peer, the same action
 * Continue takes; the view is not read.
 */
package unnamed;

import android.view.View;

/** The value-proposition screen's Cancel button: it ends the screen's session. */
public final class ValuePropCancelCallback implements View.OnClickListener {
  private final ValuePropFragmentPeer peer;

  public ValuePropCancelCallback(ValuePropFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    peer.sessionHandler.end();
  }
}
