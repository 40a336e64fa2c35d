package unnamed;

import android.content.Context;

/** The application's context, for the bindings that need one. */
public final class ApplicationContextModule {
  public final Context applicationContext;

  public ApplicationContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }
}
