/*
 * Checks that SettingsActivity's language and home/work screens read and write the SettingsStore
 * entries of account 0. Each test seeds the store before the activity opens. open() resolves the
 * intent, sets the activity up and drains every looper. The helpers then find each screen's
 * fragment by its container id. edit() drives a preference's dialog as a user would, so stored
 * values and summaries are read only after the main looper has run the change.
 */
package com.google.android.apps.assistant.go.settings;

import static com.google.android.apps.assistant.go.venom.LauncherHost.idleAll;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AccountId;
import unnamed.AppComponent;
import unnamed.ComponentEntryPoints;
import unnamed.ElementTree;
import unnamed.HomeWorkSettingsPeer;
import unnamed.SettingsStore;
import unnamed.ViewInstrumentation;

/** The language and home/work screens in SettingsActivity, for the session's account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  /**
   * The account whose entries the screens must show; entries stored under any other AccountId,
   * such as 1 below, must not appear.
   */
  private static final AccountId ACCOUNT = new AccountId(0);
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppComponent appComponent = ComponentEntryPoints.get(app, AppComponent.class);
  /**
   * The same store instance the activity reads, taken from the application's component, so puts
   * made here are seen when the activity opens and its writes can be read back here.
   */
  private final SettingsStore store = (SettingsStore) appComponent.settingsStoreProvider.get();

  private ActivityController<SettingsActivity> open() {
    Intent intent = new Intent(app, SettingsActivity.class);
    // Fails at once if the manifest does not declare the activity, instead of later with a less
    // direct error.
    assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
    ActivityController<SettingsActivity> controller =
        Robolectric.buildActivity(SettingsActivity.class, intent).setup();
    // setup() can leave work queued on loopers; without draining them, the fragments may not have
    // loaded the stored values yet.
    idleAll();
    return controller;
  }

  private static HomeWorkSettingsPeer homeWork(SettingsActivity activity) {
    return ((HomeWorkSettingsFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.home_work_settings)).getPeer();
  }

  private static PreferenceScreen languages(SettingsActivity activity) {
    return ((LanguageSettingsFragment) activity.getSupportFragmentManager()
        .findFragmentById(R.id.language_settings)).getPreferenceScreen();
  }

  /**
   * Clicking opens the dialog and the first idle shows it; the second idle lets the preference's
   * change handling run before the caller reads the store or the summary.
   */
  private static void edit(EditTextPreference preference, String text) {
    preference.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(android.R.id.edit)).setText(text);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void languageScreenShowsTheAccountsLanguages() {
    store.put(ACCOUNT, "language", "en-US,fr-FR");
    // Account 1's entry must be ignored: only account 0's two tags become preferences, titled in
    // stored order.
    store.put(new AccountId(1), "language", "de-DE");
    PreferenceScreen screen = languages(open().get());
    assertEquals(2, screen.getPreferenceCount());
    assertEquals("English (United States)", screen.getPreference(0).getTitle());
    assertEquals("French (France)", screen.getPreference(1).getTitle());
  }

  @Test
  public void homeWorkScreenOpensWithStoredLocationsAndBindsItsElements() {
    store.put(ACCOUNT, "home_location", "1 Main St");
    SettingsActivity activity = open().get();
    HomeWorkSettingsPeer peer = homeWork(activity);
    assertEquals("1 Main St", peer.homePreference.getSummary());
    // No work location was stored, so the summary falls back to "Not set".
    assertEquals("Not set", peer.workPreference.getSummary());

    ViewInstrumentation instrumentation =
        (ViewInstrumentation) appComponent.viewInstrumentationProvider.get();
    // The fragment's root view must be bound with the expected visual element type, and the
    // element tree must hold each location key under its own child id.
    assertEquals(90741,
        instrumentation.impl.bindings.get(peer.fragment.getView()).toProto().visualElement.veType);
    ElementTree tree = peer.elementTree;
    assertEquals("home_location", tree.children.get(89867).key);
    assertEquals("work_location", tree.children.get(89869).key);
  }

  @Test
  public void editingALocationStoresItAndShowsIt() {
    ActivityController<SettingsActivity> controller = open();
    HomeWorkSettingsPeer peer = homeWork(controller.get());
    edit(peer.homePreference, "3 Oak St");
    edit(peer.workPreference, "2 Elm St");
    assertEquals("3 Oak St", store.get(ACCOUNT, "home_location"));
    assertEquals("2 Elm St", store.get(ACCOUNT, "work_location"));
    // The summary shows the new value as soon as the dialog closes, with no restart.
    assertEquals("2 Elm St", peer.workPreference.getSummary());

    // An emptied location is stored empty and shows as not set, after a restart too.
    edit(peer.workPreference, "");
    assertEquals("", store.get(ACCOUNT, "work_location"));
    // Recreating builds new fragments, so the summary below comes from the stored empty value and
    // not from the old preference object.
    controller.recreate();
    idleAll();
    assertEquals("Not set", homeWork(controller.get()).workPreference.getSummary());
  }
}
