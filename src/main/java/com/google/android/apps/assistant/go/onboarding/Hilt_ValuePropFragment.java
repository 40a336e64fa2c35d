/*
 * Gives the value-prop fragment's TikTokFragment base a SignInComponentManager, built around the
 * fragment itself, as its component manager.
 */
package com.google.android.apps.assistant.go.onboarding;

import unnamed.GeneratedComponentOwner;
import unnamed.SignInComponentManager;
import unnamed.TikTokFragment;

/** The generated base of ValuePropFragment, whose component is a SignInComponent. */
abstract class Hilt_ValuePropFragment extends TikTokFragment {
  @Override
  protected GeneratedComponentOwner createComponentManager() {
    return new SignInComponentManager(this);
  }
}
