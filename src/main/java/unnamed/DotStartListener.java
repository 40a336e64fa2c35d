/*
 * Keeps one dot's animator but overrides no callback, so every animator event falls to the
 * adapter's empty defaults.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Listens to one dot's animator; the pulse needs nothing from it at start. */
public final class DotStartListener extends AnimatorListenerAdapter {
  public final ValueAnimator animator;

  public DotStartListener(ValueAnimator animator) {
    this.animator = animator;
  }
}
