/*
 * Accepts a handler factory, a settings store and two sets, yet always returns a new FontConfig
 * built with no arguments.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

/** Builds the web content's configuration from its handlers and converters. */
public final class ComponentProvider {
  private ComponentProvider() {}

  public static FontConfig create(HandlerFactory factory, SettingsStore settingsStore,
      ImmutableSet handlers, ImmutableSet converters) {
    return new FontConfig();
  }
}
