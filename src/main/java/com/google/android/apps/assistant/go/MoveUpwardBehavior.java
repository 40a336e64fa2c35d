/*
 * Coordinator layout behavior that slides its view up while a snackbar is shown, so the snackbar
 * does not cover it. The layout calls layoutDependsOn to pick snackbar views as dependencies, then
 * calls onDependentViewChanged whenever a snackbar moves and onDependentViewRemoved when it
 * leaves.
 */
package com.google.android.apps.assistant.go;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class MoveUpwardBehavior extends CoordinatorLayout.Behavior<View> {

  public MoveUpwardBehavior() {}

  public MoveUpwardBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependencyView) {
    return dependencyView instanceof Snackbar.SnackbarLayout;
  }

  @Override
  public final boolean onDependentViewChanged(
      CoordinatorLayout coordinator, View view, View dependency) {
    // The offset is the snackbar's translation minus its height, capped at zero so the view only
    // moves up; e.g. a 120 px snackbar at rest gives -120, and one still sliding in at translation
    // 80 gives -40.
    view.setTranslationY(Math.min(0.0F, dependency.getTranslationY() - dependency.getHeight()));
    return true;
  }

  @Override
  public final void onDependentViewRemoved(
      CoordinatorLayout parent, View dependentView, View layoutDependency) {
    dependentView.setTranslationY(Math.min(0.0F, layoutDependency.getTranslationY() + layoutDependency.getHeight()));
  }
}
