package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives the follow-on data for the follow-on screen. What the screen shows of it is not in this
 * tree: its layout is only the root.
 */
public final class FollowOnListener implements Observer<Object> {
  private final FollowOnPeer peer;

  public FollowOnListener(FollowOnPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onChanged(Object followOn) {}
}
