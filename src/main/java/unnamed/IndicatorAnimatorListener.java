/*
 * Loops an AnimatorSet by restarting it from its end callback. Once cancelled it stays stopped,
 * because only cancellation sets the flag and nothing clears it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

/** Plays the set again each time it ends, until it is cancelled. */
public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
  public final AnimatorSet animatorSet;
  private boolean cancelled;

  public IndicatorAnimatorListener(AnimatorSet animatorSet) {
    this.animatorSet = animatorSet;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
    // Android calls onAnimationCancel before onAnimationEnd. The flag is therefore set by the time
    // the end check runs.
    cancelled = true;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // cancel() ends the set too; only a set that ran to its end plays again.
    if (!cancelled) {
      animatorSet.start();
    }
  }
}
