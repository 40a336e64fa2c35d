/*
 * Lists the push listener's dependencies: the push-enabled flag, a notification builder helper and
 * the default preferences.
 */
package unnamed;

import android.content.SharedPreferences;

/** What the push listener service is injected with; the app component implements it. */
public interface AssistantGoGcmListenerServiceEntryPoint {
  boolean isPushNotificationEnabled();

  NotificationBuilderHelper getNotificationBuilderHelper();

  SharedPreferences getDefaultPreferences();
}
