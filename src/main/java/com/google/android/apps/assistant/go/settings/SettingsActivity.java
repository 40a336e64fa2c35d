/*
 * Shows the settings layout and, on a first creation, fills its two containers with the language
 * fragment and the home/work fragment. The language fragment is given the session's account id,
 * and its fragments get an ActivityComponent built lazily on the app component.
 */
package com.google.android.apps.assistant.go.settings;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.ComponentEntryPoints;
import unnamed.GeneratedComponentOwner;

/** The settings screen: the host of the language and home/work settings fragments. */
public final class SettingsActivity extends AppCompatActivity implements GeneratedComponentOwner {
  private ActivityComponent component;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_activity);
    // Settings: the two screens, for the session's account; a recreated activity gets them back.
    if (savedInstanceState == null) {
      // The account id is read from the app component's session module once, when the fragments
      // are first added.
      AppComponent appComponent = ComponentEntryPoints.get(this, AppComponent.class);
      getSupportFragmentManager().beginTransaction()
          .add(R.id.language_settings,
              LanguageSettingsFragment.newInstance(appComponent.sessionModule.accountId()))
          .add(R.id.home_work_settings, new HomeWorkSettingsFragment())
          .commit();
    }
  }

  @Override
  public Object generatedComponent() {
    // Built on first request and then kept, so all fragments of this activity share one component.
    if (component == null) {
      component = new ActivityComponent(ComponentEntryPoints.get(this, AppComponent.class), this);
    }
    return component;
  }
}
