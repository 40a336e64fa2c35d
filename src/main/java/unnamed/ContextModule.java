/*
 * Holds the application context given at construction, for the component to hand out.
 */
package unnamed;

import android.content.Context;

/** The application context, as the app component hands it out. */
public final class ContextModule {
  public final Context applicationContext;

  public ContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
