/*
 * Test host for the launcher activity. launch() builds VenomActivity with a MAIN intent in the
 * LAUNCHER category and runs it through setup(). show() commits a fragment into the activity's
 * content view. idleAll() runs the work left queued on the loopers.
 */
package com.google.android.apps.assistant.go.venom;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The launcher activity as a launcher starts it, the host that the tests show fragments in. */
public final class LauncherHost {
  public static ActivityController<VenomActivity> launch() {
    return Robolectric.buildActivity(VenomActivity.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
  }

  public static <F extends Fragment> F show(FragmentActivity activity, F fragment) {
    // commitNow runs the transaction before returning, so the fragment's view exists when show
    // returns it.
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).commitNow();
    return fragment;
  }

  /** Runs what the live loopers hold, in rounds, as work passes between threads. */
  public static void idleAll() {
    // Three rounds let a message that one looper posts to another while idling still run. Loopers
    // whose thread has ended are skipped.
    for (int i = 0; i < 3; i++) {
      for (Looper looper : ShadowLooper.getAllLoopers()) {
        if (looper.getThread().isAlive()) {
          shadowOf(looper).idle();
        }
      }
    }
  }
}
