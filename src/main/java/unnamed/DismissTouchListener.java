/*
 * Closes the sheet on a touch-down above the content. Only the first finger-down counts; moves,
 * ups and touches on the content fall through.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Closes the sheet when it is touched above its content: the content fills the bottom of a screen
 * of the given height.
 */
public final class DismissTouchListener implements View.OnTouchListener {
  private final VenomFragmentPeer peer;
  private final int screenHeight;
  private final View content;

  public DismissTouchListener(VenomFragmentPeer peer, int screenHeight, View content) {
    this.peer = peer;
    this.screenHeight = screenHeight;
    this.content = content;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Example: with screenHeight 2000 and a content height of 800, the cutoff is 1200. A rawY of
    // 1100 dismisses; a rawY of 1300 lands on the content.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN
        && event.getRawY() < screenHeight - content.getHeight()) {
      peer.dismiss();
      // Returning true consumes the touch, and false lets the view's other handlers run.
      return true;
    }
    return false;
  }
}
