/*
 * Opens each named store as a private SharedPreferences file; the executor is only held here, for
 * others to read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Opens the app's persistent stores, each a preferences file of its name. */
public final class StoreFactory {
  private final Context context;
  public final BackgroundExecutor executor;

  public StoreFactory(Context context, BackgroundExecutor executor) {
    this.context = context;
    this.executor = executor;
  }

  public SharedPreferences open(String name) {
    // MODE_PRIVATE keeps the file to this app, and within one process the same name returns the
    // same preferences object.
    return context.getSharedPreferences(name, Context.MODE_PRIVATE);
  }
}
