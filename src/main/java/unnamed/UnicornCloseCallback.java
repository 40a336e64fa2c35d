/*
 * Close click listener that ends the session held by the screen's peer; the clicked view is not
 * read.
 */
package unnamed;

import android.view.View;

/** The unicorn screen's Close button: it ends the screen's session. */
public final class UnicornCloseCallback implements View.OnClickListener {
  private final UnicornFragmentPeer peer;

  public UnicornCloseCallback(UnicornFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onClick(View view) {
    peer.sessionHandler.end();
  }
}
