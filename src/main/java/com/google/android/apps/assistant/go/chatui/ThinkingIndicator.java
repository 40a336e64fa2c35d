/*
 * Shows a three-dot thinking animation in which each dot's animated value grows from 6 to 10 dp
 * and back, with the dots staggered by 300 ms. onFinishInflate finds the dots and the power
 * manager. onAttachedToWindow builds the animator set and starts it if startAnimation was called
 * earlier, and onDetachedFromWindow cancels the set and drops it. startAnimation may be called
 * before or after attach, but never starts the animation in power save mode.
 */
package com.google.android.apps.assistant.go.chatui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.apps.assistant.go.R;

import unnamed.DotStartListener;
import unnamed.DotUpdateListener;
import unnamed.IndicatorAnimatorListener;

public class ThinkingIndicator extends FrameLayout {
  public AnimatorSet animatorSet;
  public boolean pendingStart;
  /**
   * A shared symmetric ease-in-out curve, with control points (0.5, 0) and (0.5, 1), used by every
   * dot animator.
   */
  private static final Interpolator interpolator = PathInterpolatorCompat.create(0.5F, 0.0F, 0.5F, 1.0F);
  private View firstDot;
  private PowerManager powerManager;
  private View secondDot;
  private View thirdDot;

  public ThinkingIndicator(Context context) {
    this(context, null);
  }

  public ThinkingIndicator(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 0);
  }

  public ThinkingIndicator(Context context, AttributeSet attributeSet, int defaultStyle) {
    super(context, attributeSet, defaultStyle);
    this.animatorSet = null;
    this.pendingStart = false;
  }

  /**
   * Animates an int from start to end dp, converted to pixels and truncated, over 300 ms; e.g. at
   * density 2.0 the range 6 to 10 dp becomes 12 to 20 px. Each value is handed to a listener bound
   * to targetView.
   */
  private ValueAnimator createDotAnimator(final View targetView, int start, int end, Interpolator interpolator) {
    ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[] {(int)dpToPx(start), (int)dpToPx(end)});
    valueAnimator.setInterpolator(interpolator);
    valueAnimator.addUpdateListener(new DotUpdateListener(targetView));
    valueAnimator.addListener(new DotStartListener(valueAnimator));
    valueAnimator.setDuration(300L);
    return valueAnimator;
  }

  /**
   * One dot's cycle runs from 6 to 10 dp and then back again, taking 600 ms in all after the given
   * delay.
   */
  private AnimatorSet createDotSequence(View dot, long startDelayMillis) {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.setStartDelay(startDelayMillis);
    animatorSet.playSequentially(new Animator[] {
          createDotAnimator(dot, 6, 10, interpolator),
          createDotAnimator(dot, 10, 6, interpolator)
        });
    return animatorSet;
  }

  private float dpToPx(float dp) {
    return getResources().getDisplayMetrics().density * dp;
  }

  @Override
  protected final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Delays of 0, 300 and 600 ms stagger the dots, so the whole set takes 1200 ms before it ends.
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(new Animator[] {
          createDotSequence(firstDot, 0L),
          createDotSequence(secondDot, 300L),
          createDotSequence(thirdDot, 600L)
        });
    animatorSet.addListener(new IndicatorAnimatorListener(animatorSet));
    this.animatorSet = animatorSet;
    // Honours a startAnimation call that arrived before attach. pendingStart is never cleared, so
    // every later reattach also starts the animation.
    if (this.pendingStart) {
      startAnimation();
    }
  }

  @Override
  protected final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Nulling the set makes startAnimation record a pending start while the view is detached, and
    // the next attach builds a fresh set.
    if (this.animatorSet != null) {
      this.animatorSet.cancel();
      this.animatorSet.removeAllListeners();
      this.animatorSet = null;
    }
  }

  @Override
  protected final void onFinishInflate() {
    super.onFinishInflate();
    // startAnimation reads powerManager, so it must not run before inflation has finished.
    this.firstDot = findViewById(R.integer.thinking_dot_left);
    this.secondDot = findViewById(R.integer.thinking_dot_center);
    this.thirdDot = findViewById(R.integer.thinking_dot_right);
    this.powerManager = (PowerManager)getContext().getSystemService(Context.POWER_SERVICE);
  }

  public final void startAnimation() {
    // Skipped in power save mode, or while the set is already running, so repeated calls never
    // restart it; before attach it is kept pending until attach.
    if (!this.powerManager.isPowerSaveMode() && this.animatorSet != null && !this.animatorSet.isStarted()) {
      this.animatorSet.start();
    } else if (this.animatorSet == null) {
      this.pendingStart = true;
    }
  }
}
