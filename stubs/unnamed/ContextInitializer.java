package unnamed;

import android.content.Context;

/**
 * Stand-in for the reminders list library's set-up, which can't be had here. The stand-in library
 * reaches its provider through the context it is given, so there is nothing to set up ahead.
 */
public final class ContextInitializer {
  private ContextInitializer() {}

  public static void init(Context applicationContext) {}
}
