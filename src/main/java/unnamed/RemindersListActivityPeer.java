/*
 * Holds, in final fields set once by the constructor, the context, account provider, reminder
 * store and activity of the reminders list screen; it does no work of its own, and its users read
 * these fields directly.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.assistant.go.reminders.RemindersListActivity;

/** The reminders list screen's peer: what the screen works with, from the app component. */
public final class RemindersListActivityPeer {
  public final Context context;
  public final AccountProvider accountProvider;
  public final ReminderStore reminderStore;
  public final RemindersListActivity activity;

  public RemindersListActivityPeer(Context context, AccountProvider accountProvider,
      ReminderStore reminderStore, RemindersListActivity activity) {
    this.context = context;
    this.accountProvider = accountProvider;
    this.reminderStore = reminderStore;
    this.activity = activity;
  }
}
