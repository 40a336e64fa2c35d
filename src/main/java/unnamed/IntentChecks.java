/*
 * Checks whether an intent targets this app.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Intent checks. */
public final class IntentChecks {
  private IntentChecks() {}

  /** Whether the intent is addressed to this app, by component or package. */
  public static boolean isInternal(Intent intent, Context appContext) {
    ComponentName component = intent.getComponent();
    // An explicit component takes precedence over the package; with neither set, target is null
    // and the check is false.
    String target = component != null ? component.getPackageName() : intent.getPackage();
    // Comparing from the app's package name avoids calling equals on a null target.
    return appContext.getPackageName().equals(target);
  }
}
