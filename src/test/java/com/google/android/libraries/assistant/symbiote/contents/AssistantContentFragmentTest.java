/*
 * Checks AssistantContentFragment as the launcher activity shows it. The tests cover its peer and
 * session at first attach, typed queries, the client operations run by queries of the form
 * "namespace.OPERATION key=value&key=value", media control, fragment events, session-end logging,
 * permission results and the large-screen layout. Each test instance launches its own
 * VenomActivity in a field. start() finds the content fragment by tag. ask() types a query, sends
 * it with the keyboard's send action and drains the loopers. logged() and loggedNames() read back
 * everything the session's event logger client received, and sessions() exposes the shared session
 * tracker.
 */
package com.google.android.libraries.assistant.symbiote.contents;

import static com.google.android.apps.assistant.go.venom.LauncherHost.idleAll;
import static com.google.android.apps.assistant.go.venom.LauncherHost.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceScreen;

import com.google.android.apps.assistant.go.AssistantGoApplication;
import com.google.android.apps.assistant.go.settings.LanguageSettingsFragment;
import com.google.android.apps.assistant.go.settings.SettingsActivity;
import com.google.android.apps.assistant.go.venom.VenomActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.AppComponent;
import unnamed.AssistantContentFragmentPeer;
import unnamed.AssistantInput;
import unnamed.AssistantResponse;
import unnamed.CancelReason;
import unnamed.CancelReasonExtension;
import unnamed.CardEvent;
import unnamed.ClientController;
import unnamed.ContentActionEvent;
import unnamed.ContentEvent;
import unnamed.DismissEvent;
import unnamed.DisplayEvent;
import unnamed.EventLogger;
import unnamed.FragmentEvents;
import unnamed.HeaderActionEvent;
import unnamed.HeaderEvent;
import unnamed.InputEvent;
import unnamed.InputModeEvent;
import unnamed.InputStateEvent;
import unnamed.InteractionEvent;
import unnamed.LogConstants;
import unnamed.LoggedEvent;
import unnamed.LoggingEvent;
import unnamed.ResponseEvent;
import unnamed.SessionEndEvent;
import unnamed.SessionState;
import unnamed.SessionTracker;
import unnamed.ViewActionEvent;
import unnamed.ViewEvent;

/** The conversation screen, as the launcher activity's main screen shows it. */
@RunWith(RobolectricTestRunner.class)
public class AssistantContentFragmentTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final AppComponent component =
      (AppComponent) ((AssistantGoApplication) app).generatedComponent();
  /**
   * JUnit makes a new instance for each test, so every test starts from a freshly launched
   * activity.
   */
  private final ActivityController<VenomActivity> controller = launch();

  private AssistantContentFragment start() {
    return start(controller);
  }

  private static AssistantContentFragment start(ActivityController<VenomActivity> controller) {
    // The content fragment is the child tagged "symbiote_fragment" in the activity's first
    // fragment.
    return (AssistantContentFragment) controller.get().getSupportFragmentManager().getFragments()
        .get(0).getChildFragmentManager().findFragmentByTag("symbiote_fragment");
  }

  /** Types the query and sends it, as the user does. */
  private static void ask(AssistantContentFragment content, String query) {
    EditText field = content.getView().findViewById(R.id.as_query);
    field.setText(query);
    // Goes through the editor-action path that a keyboard send key uses; idleAll then lets the
    // answer reach the transcript.
    field.onEditorAction(EditorInfo.IME_ACTION_SEND);
    idleAll();
  }

  private List<Object> logged(Class<?> type) {
    // Flattens the logged batches and keeps only the entries of the given runtime type, in logging
    // order.
    return ((EventLogger) component.sessionModule.eventLoggerProvider.get()).client.logged.stream()
        .flatMap(entries -> ((List<Object>) entries).stream())
        .filter(type::isInstance).collect(Collectors.toList());
  }

  private List<String> loggedNames() {
    // The type name of each LoggedEvent, in the order it was logged.
    return logged(LoggedEvent.class).stream().map(event -> ((LoggedEvent) event).type.name)
        .collect(Collectors.toList());
  }

  private SessionTracker sessions() {
    return (SessionTracker) component.sessionModule.sessionTrackerProvider.get();
  }

  @Test
  public void firstAttachBuildsPeerAndStartsSession() {
    AssistantContentFragment content = start();

    // The peer keeps a back reference to the fragment that built it.
    assertEquals(content, content.getPeer().fragment);
    assertEquals(SessionState.START, sessions().state());
    // Attaching logs exactly one event, the interaction start.
    assertEquals(List.of("AS_INTERACTION_START"), loggedNames());
  }

  @Test
  public void typedQueryIsAnsweredOnScreen() {
    AssistantContentFragment content = start();

    ask(content, "how tall is the tower");

    assertEquals(List.of("how tall is the tower"), content.getPeer().contentViewState.transcript);
    // One transcript child view is added for the single query.
    assertEquals(1, ((android.view.ViewGroup) content.getView().findViewById(R.id.as_transcript))
        .getChildCount());
  }

  @Test
  public void clientOperationsRunTheirHandlers() {
    AssistantContentFragment content = start();
    FragmentActivity activity = controller.get();
    ClientController client = (ClientController) component.sessionModule.clientControllerProvider.get();

    // Each ask runs one operation. Their effects are checked together below, because each handler
    // leaves its result in place.
    ask(content, "credential.UPDATE credential=token-1");
    ask(content, "configuration.PROCESS_SETTINGS language=de-DE,fr-FR");
    ask(content, "ui.THIRD_PARTY_START_INDICATOR");
    // The start indicator sets the third-party flag, and the exit indicator below clears it again.
    assertTrue(client.thirdPartyActive);
    ask(content, "ui.THIRD_PARTY_EXIT_INDICATOR");
    ask(content, "feedback.RECORD_FEEDBACK feedback=helpful");
    ask(content, "device.MODIFY_SETTING setting=volume&value=3");
    ask(content, "device.MODIFY_SETTING setting=bluetooth&value=0");
    ask(content, "ui.SHOW_RENDERED_CARD card=Sunny, 24 degrees");
    ask(content, "send_text_message.CHAT recipient=5551234&text=on my way");

    assertEquals("token-1", app.getSharedPreferences("credentials", Context.MODE_PRIVATE)
        .getString("credential", null));
    // The settings reply is the session account's: the language screen lists its languages.
    SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    idleAll();
    PreferenceScreen languages = ((LanguageSettingsFragment) settings.getSupportFragmentManager()
        .findFragmentById(R.id.language_settings)).getPreferenceScreen();
    assertEquals("German (Germany)", languages.getPreference(0).getTitle());
    assertEquals("French (France)", languages.getPreference(1).getTitle());
    assertFalse(client.thirdPartyActive);
    assertEquals("helpful", app.getSharedPreferences("assistant", Context.MODE_PRIVATE)
        .getString("last_feedback", null));
    // The volume operation sets the music stream to 3.
    assertEquals(3, app.getSystemService(AudioManager.class)
        .getStreamVolume(AudioManager.STREAM_MUSIC));
    assertTrue(app.getSystemService(WifiManager.class).isWifiEnabled());
    // The bluetooth request leaves Wi-Fi enabled and is only logged, with a message ending in the
    // setting's name.
    assertTrue(ShadowLog.getLogsForTag("ModifySettingHandler").get(0).msg.endsWith("bluetooth"));
    assertTrue(content.getPeer().contentViewState.transcript.contains("Sunny, 24 degrees"));
    // The CHAT operation starts an smsto intent that carries the recipient in its URI and the text
    // in sms_body.
    Intent message = shadowOf(activity).getNextStartedActivity();
    assertEquals(Uri.parse("smsto:5551234"), message.getData());
    assertEquals("on my way", message.getStringExtra("sms_body"));
    // Leaving for the messaging app ends the session with the external-intent reason.
    controller.pause().stop();
    assertEquals(1, ((SessionEndEvent) logged(SessionEndEvent.class).get(0)).reason);
  }

  @Test
  public void mediaOperationsPlayAndPauseStopsPlayback() {
    // Registers both URLs with the shadow player, with a 60,000 ms duration and no preparation
    // delay, so that playing them succeeds.
    for (String url : new String[] {"https://example.com/a.mp3", "https://example.com/b.mp3"}) {
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
          new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }
    AssistantContentFragment content = start();
    AssistantContentFragmentPeer peer = content.getPeer();

    // Two comma-separated URLs make a queue, which NEXT below moves through.
    ask(content, "media.PLAY_MEDIA url=https://example.com/a.mp3,https://example.com/b.mp3");
    assertTrue(peer.playbackCoordinator.isPlaying());
    ask(content, "media.PAUSE");
    assertFalse(peer.playbackCoordinator.isPlaying());
    ask(content, "media.RESUME");
    assertTrue(peer.playbackCoordinator.isPlaying());
    ask(content, "media.STOP");
    assertFalse(peer.playbackCoordinator.isPlaying());
    // After STOP, NEXT followed by SET_RATING leaves playback running, with the rating kept as 5.
    ask(content, "media.NEXT");
    ask(content, "media.SET_RATING rating=5");
    assertTrue(peer.playbackCoordinator.isPlaying());
    assertEquals(5, peer.playbackCoordinator.rating);
    // PREPARE_MEDIA loads the track without starting it.
    ask(content, "media.PREPARE_MEDIA url=https://example.com/a.mp3");
    assertFalse(peer.playbackCoordinator.isPlaying());

    ask(content, "media.PLAY_MEDIA url=https://example.com/a.mp3");
    // Pausing the activity also stops the media that is playing.
    controller.pause();
    assertFalse(peer.playbackCoordinator.isPlaying());
  }

  @Test
  public void eventListenersReactToTheirEvents() {
    AssistantContentFragment content = start();
    AssistantContentFragmentPeer peer = content.getPeer();
    AssistantInput input = new AssistantInput();
    // Input case 1 carries the text; that text becomes the last transcript entry.
    input.inputCase = 1;
    input.input = "what time is it";

    // These events are delivered straight to the fragment, bypassing the query field.
    FragmentEvents.send(new HeaderEvent("Kitchen"), content);
    FragmentEvents.send(new ContentEvent("Shopping list"), content);
    FragmentEvents.send(new ResponseEvent(new AssistantResponse("Done", List.of())), content);
    FragmentEvents.send(new CardEvent("Sunny"), content);
    FragmentEvents.send(new ContentActionEvent("tell me a joke"), content);
    FragmentEvents.send(new InputEvent(input), content);
    FragmentEvents.send(new LoggingEvent(LogConstants.startEvent()), content);
    FragmentEvents.send(new DisplayEvent(false), content);
    // The events are handled through queued work, so loopers are drained before the header,
    // transcript and log are read.
    idleAll();
    assertEquals("Kitchen", ((android.widget.TextView) content.getView()
        .findViewById(R.id.as_header)).getText().toString());
    // The header does not enter the transcript. The five entries follow the send order of the
    // content, response, card, content action and input events, while the logging and display
    // events add none.
    assertEquals(List.of("Shopping list", "Done", "Sunny", "tell me a joke", "what time is it"),
        peer.contentViewState.transcript);
    // The logging event is written under the Conversation log tag with its type name.
    assertTrue(ShadowLog.getLogsForTag("Conversation").get(0).msg.endsWith("AS_INTERACTION_START"));
    assertEquals(5, ((android.view.ViewGroup) content.getView().findViewById(R.id.as_transcript))
        .getChildCount());

    // Listening follows the last event: interaction start turns it on, input state false turns it
    // off, input mode false turns it on, interaction end turns it off, and input mode true focuses
    // the query field.
    FragmentEvents.send(new InteractionEvent(true), content);
    assertTrue(peer.interactionController.listening);
    FragmentEvents.send(new InputStateEvent(false), content);
    assertFalse(peer.interactionController.listening);
    FragmentEvents.send(new InputModeEvent(false), content);
    assertTrue(peer.interactionController.listening);
    FragmentEvents.send(new InteractionEvent(false), content);
    assertFalse(peer.interactionController.listening);
    FragmentEvents.send(new InputModeEvent(true), content);
    assertTrue(content.getView().findViewById(R.id.as_query).isFocused());

    FragmentEvents.send(new ViewEvent(false), content);
    // A header action to a screen of the app puts the app in the background and moves the session
    // to TRANSITIONED; a dismiss event then finishes the activity.
    FragmentEvents.send(new HeaderActionEvent(new Intent(app, VenomActivity.class)), content);
    assertTrue(component.sessionModule.backgroundStateSupplier().isInBackground());
    assertEquals(SessionState.TRANSITIONED, sessions().state());
    FragmentEvents.send(new DismissEvent(), content);
    assertTrue(controller.get().isFinishing());
  }

  @Test
  public void stopLogsSessionEndWithItsCancelReason() {
    start();
    controller.pause().stop();
    SessionEndEvent tapBack = (SessionEndEvent) logged(SessionEndEvent.class).get(0);
    // A plain stop ends the session with reason 11 and a cancel-reason extension holding the
    // tap-back number. Afterwards the tracker's own cancel reason is back to unspecified.
    assertEquals(11, tapBack.reason);
    assertEquals(CancelReason.OPALITE_CANCEL_TAP_BACK.number, ((CancelReasonExtension)
        tapBack.extensions.get(CancelReasonExtension.extension)).cancelReason);
    assertEquals(CancelReason.OPALITE_CANCEL_UNSPECIFIED, sessions().cancelReason());

    // Leaving for another app ends the session with reason 1; moving to another screen of the
    // app ends it with nothing logged.
    ActivityController<VenomActivity> external = launch();
    // A view action for an outside URL marks the coming stop as leaving the app.
    FragmentEvents.send(new ViewActionEvent(
        new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com"))), start(external));
    external.pause().stop();
    assertEquals(1, ((SessionEndEvent) logged(SessionEndEvent.class).get(1)).reason);
    ActivityController<VenomActivity> transition = launch();
    FragmentEvents.send(new HeaderActionEvent(new Intent(app, VenomActivity.class)),
        start(transition));
    transition.pause().stop();
    // The transition's stop adds no SessionEndEvent, so the count stays at the two already logged.
    assertEquals(2, logged(SessionEndEvent.class).size());
  }

  @Test
  public void permissionResultIsLoggedAndAnswered() {
    AssistantContentFragment content = start();
    // The REQUEST_PERMISSION operation asks the activity; the result below is delivered with the
    // request code the shadow recorded.
    ask(content, "device.REQUEST_PERMISSION permission=" + Manifest.permission.RECORD_AUDIO);
    ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();

    controller.get().onRequestPermissionsResult(request.requestCode,
        request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    idleAll();

    // A grant is logged and answered in the transcript as "device.permission_result
    // <permission>=true".
    assertTrue(loggedNames().contains("AS_PERMISSION_GRANTED"));
    assertTrue(content.getPeer().contentViewState.transcript.contains(
        "device.permission_result " + Manifest.permission.RECORD_AUDIO + "=true"));
  }

  @Test
  public void permissionResultRules() {
    AssistantContentFragment content = start();
    // Counting first means the checks below look only at events logged after attach.
    int before = loggedNames().size();
    // An interrupted request gives empty arrays: nothing is logged.
    content.onRequestPermissionsResult(1, new String[0], new int[0]);
    assertEquals(before, loggedNames().size());
    // One denial denies.
    content.onRequestPermissionsResult(1, new String[] {"a", "b"},
        new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
    // Exactly one DENIED event is logged, even though the first of the two permissions was
    // granted.
    assertEquals(List.of("AS_PERMISSION_DENIED"), loggedNames().subList(before, loggedNames().size()));
  }

  @Test
  public void resumeAfterVideoLogsItsCloseOnce() {
    AssistantContentFragment content = start();
    // A video view action. The first resume after the round trip logs the close event, and a later
    // pause and resume must not log it again.
    FragmentEvents.send(new ViewActionEvent(new Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.parse("https://example.com/clip"), "video/mp4")), content);

    controller.pause().stop().start().resume();
    controller.pause().resume();

    assertEquals(1, loggedNames().stream()
        .filter("AS_YOUTUBE_INTERACTION_CLOSED"::equals).count());
  }

  @Test
  @Config(qualifiers = "sw600dp")
  public void largeScreenShowsTheExpandedLayout() {
    View view = start().getView();

    assertEquals(app.getResources().getDimensionPixelSize(R.dimen.as_content_layout_drawer_height),
        view.findViewById(R.id.as_content_layout).getLayoutParams().height);
    assertEquals(app.getResources().getDimensionPixelSize(R.dimen.as_content_header_top_margin),
        ((LinearLayout.LayoutParams) view.findViewById(R.id.header_container).getLayoutParams())
            .topMargin);
  }
}
