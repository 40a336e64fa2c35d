/*
 * Groups what the push path needs to show and dismiss notifications: the shared context, the
 * client-id and manager holders, and the event logger. prepare must run before posting on Android
 * 8 and later, and toNotificationId gives the int id that both the show and dismiss paths use.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.google.android.apps.assistant.go.R;

/** What the push listener shows, dismisses and logs notifications with. */
public final class NotificationBuilderHelper {
  public final NotificationContext notificationContext;
  public final ContextHolder clientIdProvider;
  public final ContextHolder notificationManagerProvider;
  public final EventLogger eventLogger;

  public NotificationBuilderHelper(NotificationContext notificationContext,
      ContextHolder clientIdProvider, ContextHolder notificationManagerProvider, EventLogger eventLogger) {
    this.notificationContext = notificationContext;
    this.clientIdProvider = clientIdProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.eventLogger = eventLogger;
  }

  /** Creates the channel that the notifications are posted to (Android 8 and later). */
  public void prepare() {
    // Creating a channel that already exists only updates its name, so prepare may be called more
    // than once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ((NotificationManager) notificationManagerProvider.get()).createNotificationChannel(
          new NotificationChannel(NotificationContext.CHANNEL_ID,
              notificationContext.context.getString(R.string.notification_channel_name),
              NotificationManager.IMPORTANCE_DEFAULT));
    }
  }

  /** The notification id of a message's notification id; a show and a dismiss share it. */
  public static int toNotificationId(String notificationId) {
    // String.hashCode depends only on the text, so the same id always maps to the same int; for
    // example "a" gives 97.
    return notificationId.hashCode();
  }
}
