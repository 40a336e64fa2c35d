/*
 * Always answers true, whatever the context; the class cannot be instantiated.
 */
package unnamed;

import android.content.Context;

/** Whether a peered view checks that it keeps one parent context across attaches. It does here. */
public final class AttachChecks {
  private AttachChecks() {}

  public static boolean isEnabled(Context context) {
    return true;
  }
}
