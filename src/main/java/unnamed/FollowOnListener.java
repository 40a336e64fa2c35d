/*
 * Forwards each value the observed data emits to FollowOnPeer.show, cast to ActionLink.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.ActionLink;

/** Hands the follow-on data to its peer, which shows it. */
public final class FollowOnListener implements Observer<Object> {
  private final FollowOnPeer peer;

  public FollowOnListener(FollowOnPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onChanged(Object followOn) {
    // A null value passes the cast and clears the link; any other value that is not an ActionLink
    // throws ClassCastException.
    peer.show((ActionLink) followOn);
  }
}
