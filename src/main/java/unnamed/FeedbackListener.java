/*
 * An observer that casts each change to a FeedbackQuestion and passes it to FeedbackPeer.show. A
 * null value empties the feedback layout.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.libraries.assistant.symbiote.csat.fragment.impl.FeedbackQuestion;

/** Hands the feedback data to its peer, which shows it. */
public final class FeedbackListener implements Observer<Object> {
  private final FeedbackPeer peer;

  public FeedbackListener(FeedbackPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onChanged(Object feedback) {
    peer.show((FeedbackQuestion) feedback);
  }
}
