/*
 * isDisabled returns false every time and never reads its context argument, so null is accepted
 * too.
 */
package unnamed;

import android.content.Context;

/**
 * Whether the fix that makes a detached fragment's getContext() answer null is turned off. It is
 * on in this app.
 */
public final class FragmentContextFix {
  private FragmentContextFix() {}

  public static boolean isDisabled(Context context) {
    return false;
  }
}
