/*
 * Exercises ThinkingIndicator with Robolectric's choreographer paused, so animation frames advance
 * only as the main looper clock moves. It checks that the three dots' widths pulse between 6 and
 * 10 with peaks about 300 ms apart, and that the wave repeats. It also checks that a start is
 * refused in power-save mode, that a start made before attach runs on attach, and that detaching
 * stops the animator set and clears it.
 */
package com.google.android.apps.assistant.go.chatui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;
import com.google.android.apps.assistant.go.R;
import com.google.android.apps.assistant.go.venom.VenomActivity;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ThinkingIndicatorTest {
  private VenomActivity activity;

  @Before
  public void setUp() {
    // The indicator loops until detached; frames come only as the clock is advanced.
    ShadowChoreographer.setPaused(true);
    activity = Robolectric.buildActivity(VenomActivity.class).setup().get();
  }

  private ThinkingIndicator inflate() {
    // Inflates without a parent, so the indicator stays detached until a test sets it as the
    // content view.
    return (ThinkingIndicator) activity.getLayoutInflater().inflate(R.layout.thinking_indicator, null);
  }

  private static void advance(long millis) {
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  @Test
  public void startedDotsPulseInAWave() {
    activity.setContentView(R.layout.thinking_indicator);
    advance(20);
    // The dots are looked up by R.integer ids; in this layout the indicator is each dot's
    // grandparent.
    ThinkingIndicator indicator = (ThinkingIndicator) activity.findViewById(R.integer.thinking_dot_left).getParent().getParent();
    View[] dots = {
      activity.findViewById(R.integer.thinking_dot_left),
      activity.findViewById(R.integer.thinking_dot_center),
      activity.findViewById(R.integer.thinking_dot_right)
    };
    indicator.startAnimation();
    // min starts above any expected width, so the first sample replaces it; max and peakAt start
    // at 0.
    int[] min = {99, 99, 99};
    int[] max = new int[3];
    int[] peakAt = new int[3];
    int regrown = 0;
    // Samples every 10 ms over 1.5 s, recording for each dot its smallest and largest width and
    // the first time it reached 10.
    for (int t = 0; t <= 1500; t += 10) {
      for (int i = 0; i < 3; i++) {
        int size = dots[i].getLayoutParams().width;
        min[i] = Math.min(min[i], size);
        max[i] = Math.max(max[i], size);
        // peakAt 0 also means not yet peaked, so a peak at t=0 would be overwritten by the next
        // sample that also reaches 10.
        if (size == 10 && peakAt[i] == 0) {
          peakAt[i] = t;
        }
      }
      // Past 1300 ms the left dot growing above 6 again shows that the wave restarted.
      if (t > 1300) {
        regrown = Math.max(regrown, dots[0].getLayoutParams().width);
      }
      advance(10);
    }
    for (int i = 0; i < 3; i++) {
      assertEquals(6, min[i]);
      assertEquals(10, max[i]);
    }
    // Consecutive peaks must be 300 ms apart, give or take 30; for example, peaks at 200, 510 and
    // 790 give gaps of 310 and 280, and both pass.
    assertEquals(300, peakAt[1] - peakAt[0], 30);
    assertEquals(300, peakAt[2] - peakAt[1], 30);
    assertTrue("the wave plays again", regrown > 6);
  }

  @Test
  public void startsOnAttachOutsidePowerSave() {
    PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
    // In power-save mode, startAnimation on an attached indicator must leave the animator set
    // unstarted.
    shadowOf(powerManager).setIsPowerSaveMode(true);
    ThinkingIndicator indicator = inflate();
    activity.setContentView(indicator);
    advance(20);
    indicator.startAnimation();
    assertFalse(indicator.animatorSet.isStarted());

    shadowOf(powerManager).setIsPowerSaveMode(false);
    ThinkingIndicator pending = inflate();
    // Called before the view is attached; the start must be held back and then run when the view
    // attaches.
    pending.startAnimation();
    activity.setContentView(pending);
    advance(20);
    assertTrue("a start before attach runs on attach", pending.animatorSet.isStarted());
  }

  @Test
  public void detachStopsTheLoop() {
    ThinkingIndicator indicator = inflate();
    // Sets the pending flag directly instead of calling startAnimation, so attaching alone has to
    // start the loop.
    indicator.pendingStart = true;
    activity.setContentView(indicator);
    advance(500);
    AnimatorSet animatorSet = indicator.animatorSet;
    assertTrue(animatorSet.isStarted());

    // Replacing the content view detaches the indicator; the old set must stop and the field must
    // be cleared.
    activity.setContentView(new View(activity));
    advance(2000);
    assertFalse(animatorSet.isStarted());
    assertNull(indicator.animatorSet);
  }
}
