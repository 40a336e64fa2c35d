/*
 * Resizes the target view on each animation frame so that the dot stays square.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/** Sizes the dot to the animated pixel value, as both its width and height. */
public final class DotUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final View target;

  public DotUpdateListener(View target) {
    this.target = target;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    // The animator must produce Integer values, as an ofInt animator does, or the cast throws. A
    // value of 24 makes the view 24 by 24 pixels.
    int size = (Integer) animator.getAnimatedValue();
    ViewGroup.LayoutParams params = target.getLayoutParams();
    params.width = size;
    params.height = size;
    // The params are set back so that the view takes the new size; changing the object alone would
    // not trigger a new layout.
    target.setLayoutParams(params);
  }
}
