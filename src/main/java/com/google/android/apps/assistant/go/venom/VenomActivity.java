package com.google.android.apps.assistant.go.venom;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.ComponentEntryPoints;
import unnamed.GeneratedComponentOwner;

/**
 * The launcher and assist activity: the host of the app's fragments, which build their components
 * from its component.
 */
public final class VenomActivity extends AppCompatActivity implements GeneratedComponentOwner {
  private ActivityComponent component;

  @Override
  public Object generatedComponent() {
    if (component == null) {
      component = new ActivityComponent(ComponentEntryPoints.get(this, AppComponent.class), this);
    }
    return component;
  }
}
