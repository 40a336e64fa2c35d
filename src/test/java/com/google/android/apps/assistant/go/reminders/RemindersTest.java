/*
 * Seeds the reminders provider and a device account, starts RemindersListenerService with the
 * intent of a fired reminder, and reads notification 1502. It checks that a single pending
 * reminder is shown alone with its due time or its place, and that two are summarized. It checks
 * that a tap opens RemindersListActivity, which clears the pending titles and the notification and
 * lists only that account's reminders. It also checks that untitled, undated, unknown and
 * other-account reminders post nothing.
 */
package com.google.android.apps.assistant.go.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.android.gms.reminders.model.Location;
import com.google.android.gms.reminders.model.RemindersProvider;
import com.google.android.gms.reminders.model.Task;
import com.google.android.gms.reminders.model.TaskId;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ComponentEntryPoints;
import unnamed.RemindersListenerBase;
import unnamed.RemindersServiceEntryPoint;

/** A fired reminder becomes notification 1502, and the list screen clears it and lists them. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
  private static final String ACCOUNT = "user@example.com";
  /**
   * A fixed time lets the test format the expected due text from the same value the task holds.
   */
  private static final long TIME = 1_700_000_000_000L;

  private final Application app = RuntimeEnvironment.getApplication();
  private final RemindersProvider provider = RemindersProvider.get(app);

  @Before
  public void addAccount() {
    // Registered before each test so the service finds a matching account; the other account used
    // below is never added.
    shadowOf(AccountManager.get(app)).addAccount(new Account(ACCOUNT, "com.google"));
  }

  private void add(String account, String id, String title, long time, String place) {
    // A null place gives a task with no location.
    Location location = place == null ? null : new Location(place);
    provider.add(account, new Task(new TaskId(id), title, time, location));
  }

  /** Starts the listener service as Android does, with the intent of a fired reminder. */
  private Notification fire(String account, String id) {
    Intent intent = new Intent(app, RemindersListenerService.class)
        .putExtra(RemindersListenerBase.EXTRA_ACCOUNT_NAME, account)
        .putExtra(RemindersListenerBase.EXTRA_CLIENT_ASSIGNED_ID, id);
    // Runs the service's handling of the fired intent, then reads back notification 1502, which is
    // null if nothing was posted.
    Robolectric.buildService(RemindersListenerService.class, intent).create().startCommand(0, 1);
    return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1502);
  }

  private static String text(Notification notification, String key) {
    return String.valueOf(notification.extras.getCharSequence(key));
  }

  @Test
  public void firedReminderIsNotifiedAloneThenSummarized() {
    add(ACCOUNT, "1", "Call mum", TIME, null);
    add(ACCOUNT, "2", "Buy milk", TIME, "Market");

    // With one reminder pending, the notification shows its title and, since it has no place, its
    // time formatted as the test formats it.
    Notification single = fire(ACCOUNT, "1");
    assertEquals("Call mum", text(single, Notification.EXTRA_TITLE));
    assertEquals("Due at " + DateUtils.formatDateTime(app, TIME, DateUtils.FORMAT_SHOW_TIME),
        text(single, Notification.EXTRA_TEXT));

    // Firing the second while the first is still pending replaces 1502 with a summary that counts
    // both; the lines are compared as a set, so their order is not checked.
    Notification summary = fire(ACCOUNT, "2");
    assertEquals("2 reminders", text(summary, Notification.EXTRA_TITLE));
    CharSequence[] lines = summary.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);
    assertEquals(new HashSet<>(Arrays.asList("Call mum", "Buy milk")),
        new HashSet<>(Arrays.asList(Arrays.stream(lines).map(String::valueOf).toArray())));
  }

  @Test
  public void tapOpensTheListWhichClearsPendingAndListsTheAccountsReminders() throws Exception {
    add(ACCOUNT, "1", "Call mum", TIME, null);
    add(ACCOUNT, "2", "Buy milk", TIME, "Market");
    add("other@example.com", "3", "Not mine", TIME, null);
    // Only reminder 1 is pending when the notification is tapped.
    fire(ACCOUNT, "1").contentIntent.send();
    Intent tap = shadowOf(app).getNextStartedActivity();
    assertEquals(RemindersListActivity.class.getName(), tap.getComponent().getClassName());

    RemindersListActivity activity =
        Robolectric.buildActivity(RemindersListActivity.class, tap).setup().get();
    RemindersServiceEntryPoint component =
        ComponentEntryPoints.get(app, RemindersServiceEntryPoint.class);
    // Opening the list must clear the stored pending titles and cancel notification 1502.
    assertTrue(component.getReminderStore().getReminderTitles().isEmpty());
    assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1502));
    // The list is the first child of the container with that raw resource id.
    ListView list = (ListView) ((ViewGroup) activity.findViewById(0x7f0a0277)).getChildAt(0);
    // Only this account's two reminders are listed; the other account's is left out.
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("Buy milk", list.getAdapter().getItem(1));

    // With nothing pending, the next one is alone again, and its place wins over its time.
    assertEquals("At Market", text(fire(ACCOUNT, "2"), Notification.EXTRA_TEXT));
  }

  @Test
  public void remindersWithoutTitleOrForAnotherAccountPostNothing() {
    // Sets up an empty title, a zero time with no place, and a reminder for another account.
    add(ACCOUNT, "1", "", TIME, null);
    add(ACCOUNT, "2", "No time or place", 0L, null);
    add("other@example.com", "3", "Not mine", TIME, null);

    assertNull(fire(ACCOUNT, "1"));
    assertNull(fire(ACCOUNT, "2"));
    assertNull(fire("other@example.com", "3"));
    // An id the provider does not have also posts nothing.
    assertNull(fire(ACCOUNT, "unknown"));
    // The titles are kept before they are checked; another account's never are.
    assertEquals(new HashSet<>(Arrays.asList("", "No time or place")),
        ComponentEntryPoints.get(app, RemindersServiceEntryPoint.class)
            .getReminderStore().getReminderTitles());
  }
}
