package unnamed;

import android.app.Activity;

/**
 * Stand-in for the reminders list library's lookup of its controller fragment, which can't be had
 * here: the one the activity holds under the tag "controller", or null.
 */
public final class RemindersControllers {
  private RemindersControllers() {}

  public static RemindersControllerFragment find(Activity activity) {
    return (RemindersControllerFragment)
        activity.getFragmentManager().findFragmentByTag("controller");
  }
}
