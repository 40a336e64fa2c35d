/*
 * Inflated from XML through its two-argument constructor, it finds its two buttons by id each time
 * they are asked for rather than holding them.
 */
package com.google.android.apps.assistant.go.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.apps.assistant.go.R;

/**
 * The root of an onboarding screen: its content, a primary button and a secondary button that is
 * hidden until the screen shows it.
 */
public final class OnboardingLayout extends LinearLayout {
  public OnboardingLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Returns null while no child with the primary_button id exists, such as before the layout's
   * children are inflated.
   */
  public Button primaryButton() {
    return findViewById(R.id.primary_button);
  }

  public Button secondaryButton() {
    return findViewById(R.id.secondary_button);
  }
}
