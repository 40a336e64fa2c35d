/*
 * Registers the channel that reminder notifications are posted on, with its name taken from the
 * app's string resources through the builder factory's context.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.google.android.apps.assistant.go.R;

/** Posts the reminders notification on its own channel. */
public final class ReminderNotifier {
  public final ContextHolder<NotificationManager> notificationManagerProvider;
  public final NotificationBuilderFactory builderFactory;

  public ReminderNotifier(ContextHolder<NotificationManager> notificationManagerProvider,
      NotificationBuilderFactory builderFactory) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.builderFactory = builderFactory;
  }

  /** Creates the channel, or updates it when it exists. */
  public void createNotificationChannel() {
    // Channels exist only from Android O (API 26) on; on older devices this call does nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The channel id comes from NotificationBuilderFactory, so the channel and that factory
      // share one constant; the importance is the default level.
      notificationManagerProvider.get().createNotificationChannel(new NotificationChannel(
          NotificationBuilderFactory.CHANNEL_ID,
          builderFactory.context.getString(R.string.reminders_channel_name),
          NotificationManager.IMPORTANCE_DEFAULT));
    }
  }
}
