/*
 * Keeps a circle's centre and radius for a view to draw: a layout listener recentres it on every
 * layout, and pulse() animates the radius, invalidating the view on each frame so it redraws with
 * the new size.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The circle InputErrorMicPulseView draws: centred in the view, it grows to the view's size on
 * each pulse.
 */
public final class InputErrorMicPulseViewPeer {
  private final View view;
  public float centerX;
  public float centerY;
  public float radius;
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  InputErrorMicPulseViewPeer(View view) {
    this.view = view;
    paint.setColor(Color.argb(96, 217, 48, 37));
    view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
      // The centre is in the view's own coordinates: a view laid out from left 40 to right 240
      // gets centerX 100.
      centerX = (right - left) / 2f;
      centerY = (bottom - top) / 2f;
    });
  }

  public void pulse() {
    // The radius grows to half the smaller side, so the circle fits: a 200 by 120 view pulses to
    // 60. Before the first layout both centres are 0, so the pulse stays at 0.
    ValueAnimator animator = ValueAnimator.ofFloat(0, Math.min(centerX, centerY));
    animator.addUpdateListener(update -> {
      radius = (float) update.getAnimatedValue();
      view.invalidate();
    });
    animator.start();
  }
}
