package unnamed;

import androidx.lifecycle.Observer;

/**
 * Receives the feedback data for the feedback screen. What the screen shows of it is not in this
 * tree: its layout is only the root the peer binds.
 */
public final class FeedbackListener implements Observer<Object> {
  private final FeedbackPeer peer;

  public FeedbackListener(FeedbackPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onChanged(Object feedback) {}
}
