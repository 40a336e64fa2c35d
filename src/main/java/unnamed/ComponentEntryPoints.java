/*
 * Casts the application context to GeneratedComponentOwner and its component to the entry point
 * type; either cast fails with ClassCastException when it does not fit.
 */
package unnamed;

import android.content.Context;

/** Gives services (and anything else holding a Context) the app component as an entry point. */
public final class ComponentEntryPoints {
  private ComponentEntryPoints() {}

  public static <T> T get(Context context, Class<T> entryPoint) {
    return entryPoint.cast(
        ((GeneratedComponentOwner) context.getApplicationContext()).generatedComponent());
  }
}
