/*
 * Reacts to fired reminders by keeping a stored set of reminder titles and posting a single
 * notification under id 1502. For each event for the current account, or for any event when that
 * account is null, it packs the task's id, title, time and location into a PersistableBundle, adds
 * the title to the ReminderStore title set, and builds either a one-reminder time or location
 * notification or an inbox summary. onCreate fetches the account provider and store, so it must
 * run before any event is handled. startService handles intents addressed to this very service
 * in-process.
 */
package com.google.android.apps.assistant.go.reminders;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.android.apps.assistant.go.R;
import com.google.android.gms.reminders.model.Location;
import com.google.android.gms.reminders.model.Task;
import com.google.common.base.Optional;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import unnamed.AccountProvider;
import unnamed.ReminderNotifier;
import unnamed.NotificationBuilderFactory;
import unnamed.ReminderStore;
import unnamed.RemindersServiceEntryPoint;
import unnamed.RemindersListenerBase;
import unnamed.ReminderEvent;
import unnamed.ComponentEntryPoints;
import unnamed.ClassLogger;

public class RemindersListenerService extends RemindersListenerBase {

  private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/assistant/go/reminders/RemindersListenerService");
  /**
   * Compared in startService with each intent's target component to spot intents meant for this
   * service.
   */
  private final android.content.ComponentName serviceComponent = new android.content.ComponentName("com.google.android.apps.assistant", com.google.android.apps.assistant.go.reminders.RemindersListenerService.class.getName());
  private ReminderStore reminderStore;
  private AccountProvider accountProvider;

  @Override
  protected final void onReminderFired(ReminderEvent event) {
    String accountName = this.accountProvider.getAccountName();
    // A null current account disables the filter; otherwise events for other accounts are ignored.
    if (accountName != null && !accountName.equals(event.getAccountName())) {
      return;
    }
    Task task = event.getTask();
    if (task == null) {
      return;
    }
    ReminderStore store = this.reminderStore;
    // Used only as a local carrier: values are read back below with "" or 0 defaults, so a null
    // title or a missing location becomes "".
    PersistableBundle extras = new PersistableBundle();
    extras.putString("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_STATE", "com.google.android.apps.assistant.go.reminders.STATE_REMINDER_FIRED");
    extras.putString("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_CLIENT_ASSIGNED_ID", task.getTaskId().getClientAssignedId());
    extras.putString("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_TITLE", task.getTitle());
    extras.putLong("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_TIME_MILLIS", task.getTimeMillis());
    Location location = task.getLocation();
    if (location != null) {
      extras.putString("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_LOCATION_NAME", location.getName());
    }
    // Computed before the title is added, so it records whether earlier titles were already
    // stored.
    boolean hadStoredTitles = !store.getReminderTitles().isEmpty();
    String title = extras.getString("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_TITLE");
    Set storedTitles = store.getReminderTitles();
    Set updatedTitles;
    if (storedTitles.isEmpty()) {
      // When no titles are stored yet, a one-element set holds the new title; otherwise it is
      // added to the set returned by getReminderTitles.
      updatedTitles = Collections.singleton(title);
    }
    else {
      storedTitles.add(title);
      updatedTitles = storedTitles;
    }
    // apply writes to disk asynchronously.
    store.preferences.edit().putStringSet("KEY_REMINDER_TITLES_SET", updatedTitles).apply();
    // Titles of earlier reminders that are still pending; empty for the first one.
    Set pendingTitles;
    if (hadStoredTitles) {
      pendingTitles = store.getReminderTitles();
    }
    else {
      pendingTitles = Collections.emptySet();
    }
    ReminderNotifier notifier = store.notifierProvider.get();
    NotificationBuilderFactory builderFactory = notifier.builderFactory;
    String clientAssignedId = extras.getString("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_CLIENT_ASSIGNED_ID", "");
    String reminderTitle = extras.getString("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_TITLE", "");
    long timeMillis = extras.getLong("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_TIME_MILLIS", 0L);
    String locationName = extras.getString("com.google.android.apps.assistant.go.reminders.EXTRA_REMINDER_LOCATION_NAME", "");
    Optional notification;

    buildNotification:
    {
      // A notification needs both a title and a client-assigned id, and also either a time or a
      // location name; with none of these, nothing is posted.
      if (!TextUtils.isEmpty(reminderTitle) && !TextUtils.isEmpty(clientAssignedId)) {
        if (timeMillis == 0L) {
          if (TextUtils.isEmpty(locationName)) {
            notification = Optional.absent();
            break buildNotification;
          }
          timeMillis = 0L;
        }
        // For the first reminder, a non-empty location name takes precedence over the time. For
        // example, title "Buy milk", a non-zero time and no location give reminder_time_text
        // filled with only the time of day.
        if (pendingTitles.isEmpty()) {
          if (TextUtils.isEmpty(locationName)) {
            if (timeMillis == 0L) {
              notification = Optional.absent();
            }
            else {
              Context context = builderFactory.context;
              String formattedTime = "";

              if (timeMillis != 0L) {
                // Only the time of day appears in the text.
                formattedTime = DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_TIME);
              }
              Notification.Builder timeBuilder = builderFactory.newBuilder(reminderTitle, builderFactory.context.getResources().getString(R.string.reminder_time_text, new Object[]{formattedTime}));
              notification = Optional.of(timeBuilder.build());
            }
          }
          else {
            Notification.Builder locationBuilder = builderFactory.newBuilder(reminderTitle, builderFactory.context.getResources().getString(R.string.reminder_location_text, new Object[]{locationName}));
            notification = Optional.of(locationBuilder.build());
          }
        }
        else {
          // For later reminders, each pending title becomes one inbox line, and the header is the
          // plural reminders_pending string for the count. With two pending titles it gets size 2
          // and the argument 2.
          Notification.InboxStyle inboxStyle = new Notification.InboxStyle();
          Iterator<String> iterator = pendingTitles.iterator();

          while (iterator.hasNext()) {
            String line = iterator.next();
            inboxStyle = inboxStyle.addLine(line);
          }
          Resources resources = builderFactory.context.getResources();
          int size = pendingTitles.size();
          Object[] quantityArgs = {pendingTitles.size()};
          String quantityString = resources.getQuantityString(R.plurals.reminders_pending, size, quantityArgs);
          // The summary notification's content text is "".
          Notification.Builder summaryBuilder = builderFactory.newBuilder(quantityString, "");
          Notification.Builder styledBuilder = summaryBuilder.setStyle(inboxStyle);
          notification = Optional.of(styledBuilder.build());
        }
      }
      else {
        notification = Optional.absent();
      }
    }
    // If nothing was built, no channel is created and any notification already shown stays as it
    // is.
    if (notification.isPresent()) {
      notifier.createNotificationChannel();
      // The fixed id means each new post replaces the previous notification; RemindersListActivity
      // cancels the same id.
      notifier.notificationManagerProvider.get().notify(1502, (Notification) notification.get());
    }
  }

  @Override
  public final void onCreate() {
    // Dependencies are fetched after super.onCreate, and onReminderFired reads both fields without
    // checking them for null.
    super.onCreate();
    RemindersServiceEntryPoint entryPoint = ComponentEntryPoints.get(this, RemindersServiceEntryPoint.class);
    this.accountProvider = entryPoint.getAccountProvider();
    this.reminderStore = entryPoint.getReminderStore();
  }

  @Override
  public final ComponentName startService(Intent intent) {
    // An intent with no component fails this equality check and takes the normal startService
    // path.
    if (!this.serviceComponent.equals(intent.getComponent())) {
      try {
        return super.startService(intent);
      } catch (IllegalStateException e) {
        // The platform rejects background service starts from Android O on; this one is logged and
        // reported as null instead of thrown.
        logger.atWarning().withLogSite("com/google/android/apps/assistant/go/reminders/RemindersListenerService", "startService", 53, "RemindersListenerService.java").log("Attempting to start service when the app is in background is not allowed on Android O+. Intent: %s", intent);
        return null;
      }
    } else {
      // Intents for this service go straight to handleIntent without a round trip through the
      // system, and the caller receives null.
      handleIntent(intent);
      return null;
    }
  }
}
