/*
 * Checks that a view whose layout params name MoveUpwardBehavior is shifted up by the snackbar's
 * height while an indefinite snackbar shows in the same CoordinatorLayout, and that it returns to
 * zero after dismissal. The behavior is attached through parsed attributes, just as an inflated
 * layout would attach it.
 */
package com.google.android.apps.assistant.go;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.AttributeSet;
import android.view.View;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.apps.assistant.go.venom.VenomActivity;
import com.google.android.material.snackbar.Snackbar;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoveUpwardBehaviorTest {

  @Test
  public void viewMovesUpWhileSnackbarShows() {
    VenomActivity activity = Robolectric.buildActivity(VenomActivity.class).setup().get();
    CoordinatorLayout coordinator = new CoordinatorLayout(activity);
    // As a layout declares it: app:layout_behavior names the class.
    AttributeSet attrs = Robolectric.buildAttributeSet()
        .addAttribute(android.R.attr.layout_width, "match_parent")
        .addAttribute(android.R.attr.layout_height, "wrap_content")
        .addAttribute(R.attr.layout_behavior, MoveUpwardBehavior.class.getName())
        .build();
    View view = new View(activity);
    // generateLayoutParams reads layout_behavior and creates the class by name, so the behavior
    // needs a public constructor taking a Context and an AttributeSet.
    coordinator.addView(view, coordinator.generateLayoutParams(attrs));
    activity.setContentView(coordinator);

    Snackbar snackbar = Snackbar.make(coordinator, "Saved", Snackbar.LENGTH_INDEFINITE);
    snackbar.show();
    // Two seconds of looper time let the show animation finish, so the snackbar's height and the
    // dependent translation have settled.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    int height = snackbar.getView().getHeight();
    assertTrue(height > 0);
    // Translation must equal minus the snackbar height to within half a pixel; for example, a 144
    // px snackbar gives -144.
    assertEquals(-height, view.getTranslationY(), 0.5f);

    snackbar.dismiss();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    // After the hide animation has run, the translation must be exactly zero.
    assertEquals(0f, view.getTranslationY(), 0f);
  }
}
