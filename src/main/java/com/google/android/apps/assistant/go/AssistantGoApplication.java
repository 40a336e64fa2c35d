/*
 * Builds the app's single AppComponent, with a FlagStore filled by FlagRegistrars.registerAll,
 * during onCreate so it exists before any activity asks for it.
 */
package com.google.android.apps.assistant.go;

import android.app.Application;

import unnamed.AppComponent;
import unnamed.FlagRegistrars;
import unnamed.FlagStore;
import unnamed.GeneratedComponentOwner;

/** The app's process: it creates the app component once, with every flag's default registered. */
public final class AssistantGoApplication extends Application implements GeneratedComponentOwner {
  private AppComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    generatedComponent();
  }

  @Override
  public Object generatedComponent() {
    // Created on first request and then reused, so every caller gets the same instance.
    if (component == null) {
      component = new AppComponent(this, FlagRegistrars.registerAll(new FlagStore()));
    }
    return component;
  }
}
