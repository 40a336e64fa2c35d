/*
 * Checks VenomActivity's main fragment for each way it can be started: from the launcher, by
 * assist, in launch mode, by an explore action or by a notification tap. venom() takes the
 * activity's first fragment. content() finds the conversation fragment by its "symbiote_fragment"
 * tag in that fragment's child manager. triggers() flattens every batch the shared event logger's
 * client recorded and keeps only the TriggerTypes values, so a test can check which trigger each
 * start logged, and in what order. Activities built in one test share the app component, so their
 * triggers land in one list.
 */
package com.google.android.apps.assistant.go.venom;

import static com.google.android.apps.assistant.go.venom.LauncherHost.idleAll;
import static com.google.android.apps.assistant.go.venom.LauncherHost.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.apps.assistant.go.AssistantGoApplication;
import com.google.android.libraries.assistant.symbiote.contents.AssistantContentFragment;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowToast;

import unnamed.AccountCache;
import unnamed.AppComponent;
import unnamed.AppUpdateManager;
import unnamed.EventLogger;
import unnamed.TriggerTypes;

/** The main screen's jobs, each started by the intent a launcher or another app sends. */
@RunWith(RobolectricTestRunner.class)
public class VenomFragmentTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppComponent component =
      (AppComponent) ((AssistantGoApplication) app).generatedComponent();

  private Intent intent(String action) {
    // setClass targets VenomActivity directly, so only the action string and extras choose the
    // route.
    return new Intent(action).setClass(app, VenomActivity.class);
  }

  private static VenomFragment venom(FragmentActivity activity) {
    // Relies on VenomFragment being the first fragment the activity's manager holds.
    return (VenomFragment) activity.getSupportFragmentManager().getFragments().get(0);
  }

  private static AssistantContentFragment content(FragmentActivity activity) {
    return (AssistantContentFragment)
        venom(activity).getChildFragmentManager().findFragmentByTag("symbiote_fragment");
  }

  private List<Object> triggers() {
    // Each logged entry is a batch held as a raw list, hence the cast before flattening.
    return ((EventLogger) component.sessionModule.eventLoggerProvider.get()).client.logged.stream()
        .flatMap(entries -> ((List<Object>) entries).stream())
        .filter(event -> event instanceof TriggerTypes).collect(Collectors.toList());
  }

  @Test
  public void launcherStartShowsConversationFullScreen() {
    FragmentActivity activity = launch().get();

    assertEquals(List.of(TriggerTypes.LAUNCHER), triggers());
    View root = venom(activity).getView();
    // A launcher start shows a full-screen conversation: a white background, with the background
    // view pinned to the top.
    assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
    FrameLayout.LayoutParams background = (FrameLayout.LayoutParams)
        root.findViewById(R.id.venom_background).getLayoutParams();
    assertEquals(Gravity.TOP, background.gravity);
    // The content fragment's view sits directly in the symbiote_fragment container.
    assertEquals(root.findViewById(R.id.symbiote_fragment),
        content(activity).getView().getParent());
  }

  @Test
  public void assistAndLaunchModeStartShowSheetThatClosesOnTouchAbove() {
    FragmentActivity assist = Robolectric.buildActivity(VenomActivity.class,
        intent(Intent.ACTION_ASSIST)).setup().get();
    // Both activities log to the same logger, so the assist trigger comes before the launch-mode
    // one.
    Robolectric.buildActivity(VenomActivity.class,
        intent(Intent.ACTION_VIEW).putExtra("assistant_launch_mode", 1)).setup();

    assertEquals(List.of(TriggerTypes.ASSIST, TriggerTypes.LAUNCH_MODE), triggers());
    View root = venom(assist).getView();
    int screenHeight = app.getResources().getDisplayMetrics().heightPixels;
    // The sheet starts a tenth of the screen down: on an 800-pixel screen, (int) (800 * 0.1F)
    // gives a top margin of 80.
    assertEquals((int) (screenHeight * 0.1F), ((FrameLayout.LayoutParams)
        root.findViewById(R.id.venom_background).getLayoutParams()).topMargin);
    long now = SystemClock.uptimeMillis();
    // A touch at y = 1 lands in the margin above the sheet and must finish the activity.
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 1, 0));
    assertTrue(assist.isFinishing());
  }

  @Test
  public void exploreRouteSubmitsItsQuery() {
    FragmentActivity activity = Robolectric.buildActivity(VenomActivity.class,
        intent("com.google.assistant.actions.LAUNCH_EXPLORE_ACTION")
            .putExtra("opa-query-string", "what can you do")).setup().get();
    // The query is submitted through queued work, so loopers are drained before the peer's state
    // is read.
    idleAll();

    assertTrue(content(activity).getPeer().args.startWithInput);
    assertEquals(List.of("what can you do"), content(activity).getPeer().contentViewState.transcript);
  }

  @Test
  public void createSelectsAccountClearsFirstRunAndKeepsOpenedTime() {
    Account account = new Account("user@example.com", "example");
    // Registers an account with the shadow AccountManager, so there is one for create to select.
    shadowOf(AccountManager.get(app)).addAccount(account);
    ActivityController<VenomActivity> controller = launch();
    idleAll();
    VenomFragment venom = venom(controller.get());

    assertEquals(account, ((AccountCache) component.accountCacheProvider.get()).selected);
    assertTrue(venom.getPeer().welcome);
    // Reading with a default of true means false proves that create wrote the flag off.
    assertFalse(app.getSharedPreferences("assistant", Context.MODE_PRIVATE)
        .getBoolean("first_run", true));
    long opened = venom.getPeer().lastOpenedTimestamp;
    // Stopping marks a refresh for the next resume, and resuming clears the mark.
    controller.pause().stop();
    assertTrue(venom.getPeer().refreshOnResume);
    controller.start().resume();
    assertFalse(venom.getPeer().refreshOnResume);

    // The recreated peer keeps the first opened time. After destroy, that time is written to
    // AppStateStore; the default of 0 would show it was never stored.
    controller.recreate();
    assertEquals(opened, venom(controller.get()).getPeer().lastOpenedTimestamp);
    controller.pause().stop().destroy();
    idleAll();
    assertEquals(opened, app.getSharedPreferences("AppStateStore", Context.MODE_PRIVATE)
        .getLong("UserAppLastOpenedTimestamp", 0));
  }

  @Test
  public void resumeShowsTheUpdateNoticeOnlyWhenTheStoreHasANewerVersion() {
    ActivityController<VenomActivity> controller = launch();
    idleAll();
    // With no newer version in the store, resuming shows no toast.
    assertNull(ShadowToast.getLatestToast());

    ((AppUpdateManager) component.appUpdateManagerProvider.get()).setUpdateAvailable(5);
    // A pause and resume is enough to check again; the toast formats version 5 into the
    // update_available string.
    controller.pause().resume();
    assertEquals(app.getString(R.string.update_available, 5), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void backClosesTheScreen() {
    FragmentActivity activity = launch().get();

    activity.getOnBackPressedDispatcher().onBackPressed();

    assertTrue(activity.isFinishing());
  }

  @Test
  public void routeRules() {
    // A notification tap from another app is not trusted: no request is sent.
    ShadowBinder.setCallingUid(app.getApplicationInfo().uid + 1);
    Bundle extras = new Bundle();
    // Both notification extras are supplied, so only the calling uid set above marks the request
    // as untrusted.
    extras.putString("notification-id", "reminder-7");
    extras.putByteArray("notification-opaque-token", new byte[] {1});
    ActivityController<VenomActivity> untrusted = Robolectric.buildActivity(VenomActivity.class,
        intent("com.google.assistant.actions.NOTIFICATION_TAP_ACTION").putExtras(extras)).setup();
    idleAll();
    // The rejected route logs only UNHANDLED and leaves the transcript empty.
    assertEquals(List.of(TriggerTypes.UNHANDLED), triggers());
    assertTrue(content(untrusted.get()).getPeer().contentViewState.transcript.isEmpty());

    // A destroyed fragment cannot be attached again.
    ActivityController<VenomActivity> other = Robolectric.buildActivity(
        VenomActivity.class, intent(Intent.ACTION_MAIN)).setup();
    // The fragment is taken before its activity is destroyed; adding it to another activity must
    // then fail with the framework's message.
    VenomFragment destroyed = venom(untrusted.get());
    untrusted.pause().stop().destroy();
    IllegalStateException reattach = assertThrows(IllegalStateException.class, () -> other.get()
        .getSupportFragmentManager().beginTransaction().add(destroyed, "again").commitNow());
    assertTrue(reattach.getMessage().contains("attached more than once"));
  }
}
