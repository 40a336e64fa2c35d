/*
 * Walks a context's wrapper chain down to the activity it wraps.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity under a chain of context wrappers. */
public final class ContextUnwrapper {
  private ContextUnwrapper() {}

  /** The activity, or null when the chain holds none. */
  public static Activity unwrap(Context context) {
    // The Activity test comes first because an activity is itself a ContextWrapper; the loop also
    // stops at the first context that is no wrapper.
    while (!(context instanceof Activity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context instanceof Activity ? (Activity) context : null;
  }
}
