/*
 * Builds a reminders notification on the reminders channel where channels exist, with a tap that
 * opens the reminders list; callers add anything else to the returned builder.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.android.apps.assistant.go.R;
import com.google.android.apps.assistant.go.reminders.RemindersListActivity;

/** Starts the reminders notification: its channel, icon, title, text and tap (the list). */
public final class NotificationBuilderFactory {
  public static final String CHANNEL_ID = "reminders";

  public final Context context;

  public NotificationBuilderFactory(Context context) {
    this.context = context;
  }

  public Notification.Builder newBuilder(String title, String text) {
    // Channel ids are accepted only from Android 8 (O) on; older versions use the context-only
    // constructor.
    Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? new Notification.Builder(context, CHANNEL_ID)
        : new Notification.Builder(context);
    // The fixed request code and the same intent make every builder reuse one PendingIntent.
    return builder.setSmallIcon(R.drawable.reminder_notification_icon)
        .setContentTitle(title)
        .setContentText(text)
        .setContentIntent(PendingIntent.getActivity(context, 1502,
            new Intent(context, RemindersListActivity.class), PendingIntent.FLAG_IMMUTABLE));
  }
}
