package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.reminders.model.RemindersProvider;

/**
 * Stand-in for the Play services reminders listener service, which can't be had here. It is
 * started with an intent naming the account (EXTRA_ACCOUNT_NAME) and the client-assigned id of a
 * reminder that fired (EXTRA_CLIENT_ASSIGNED_ID); handleIntent, also the subclass's in-process
 * route, looks the reminder up in the provider and hands it to onReminderFired.
 */
public abstract class RemindersListenerBase extends Service {
  public static final String EXTRA_ACCOUNT_NAME = "account_name";
  public static final String EXTRA_CLIENT_ASSIGNED_ID = "client_assigned_id";

  protected abstract void onReminderFired(ReminderEvent event);

  protected final void handleIntent(Intent intent) {
    String accountName = intent.getStringExtra(EXTRA_ACCOUNT_NAME);
    String clientAssignedId = intent.getStringExtra(EXTRA_CLIENT_ASSIGNED_ID);
    onReminderFired(new ReminderEvent(accountName,
        RemindersProvider.get(this).find(accountName, clientAssignedId)));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    handleIntent(intent);
    stopSelf(startId);
    return START_NOT_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
