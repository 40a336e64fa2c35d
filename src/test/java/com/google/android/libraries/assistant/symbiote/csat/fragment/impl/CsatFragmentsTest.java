/*
 * Checks the CSAT feedback and follow-on fragments hosted in the launcher activity, along with the
 * rules of their fragment base: peer access before attach, argument setting, single attachment,
 * component scoping and pending traces. Both fragments read what they show from the activity's
 * PeerModule, whose feedbackData and followOnData holders the tests set after showing the
 * fragment. Views rebuild when a holder changes, and each holder's observer is removed once the
 * fragment is removed or stopped.
 */
package com.google.android.libraries.assistant.symbiote.csat.fragment.impl;

import static com.google.android.apps.assistant.go.venom.LauncherHost.launch;
import static com.google.android.apps.assistant.go.venom.LauncherHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.apps.assistant.go.venom.VenomActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.ClearcutClient;
import unnamed.ComponentEntryPoints;
import unnamed.FeedbackManager;
import unnamed.ImpressionProto;
import unnamed.ImpressionRequest;
import unnamed.IntentTracing;
import unnamed.MediaSessionComponent;
import unnamed.PeerModule;
import unnamed.Trace;
import unnamed.Tracing;

/** The CSAT screens in the launcher activity, and the framework rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CsatFragmentsTest {
  private static PeerModule peerModule(VenomActivity activity) {
    // The PeerModule from the activity's generated component; each activity has its own.
    return (PeerModule) ((ActivityComponent) activity.generatedComponent()).peerModule.get();
  }

  @Test
  public void feedbackScreenShowsTheQuestionAndLogsAndRecordsTheTappedAnswer() throws Exception {
    VenomActivity activity = launch().get();
    CsatFeedbackFragment fragment = show(activity, new CsatFeedbackFragment());
    PeerModule module = peerModule(activity);
    // Setting the question after show rebuilds the view: one child for the question plus one per
    // answer, so 3 here.
    module.feedbackData.set(new FeedbackQuestion("Was this helpful?", List.of("Yes", "No")));
    ViewGroup root = (ViewGroup) fragment.getView();
    assertEquals(3, root.getChildCount());
    assertEquals("Was this helpful?", ((TextView) root.getChildAt(0)).getText().toString());
    assertEquals("No", ((TextView) root.getChildAt(2)).getText().toString());

    // Not idled: the tap forces the pending impressions out before its own request.
    root.getChildAt(2).performClick();
    AppComponent app = ComponentEntryPoints.get(activity, AppComponent.class);
    List<List> logged = ((ClearcutClient) app.clearcutClientProvider.get()).logged;
    // The last logged batch starts with the impression request that the tap forced out; its first
    // view must have the expected visual element type.
    ImpressionRequest request = (ImpressionRequest) logged.get(logged.size() - 1).get(0);
    assertEquals(150954, ((ImpressionProto) request.views.get(0)).visualElement.veType);
    FeedbackManager feedback = (FeedbackManager) app.sessionModule.feedbackManagerProvider.get();
    // The tapped answer is stored by the feedback manager and can be loaded back.
    assertEquals("No", feedback.dataSource().load().get());

    // Cancelling clears the question, so the view drops all its children.
    module.cancel();
    assertEquals(0, root.getChildCount());
    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    // Removing the fragment takes its observer off the feedback holder.
    assertFalse(module.feedbackData.source().hasObservers());
  }

  @Test
  public void followOnScreenStartsItsLinkAndOnStopCancelsAndReleases() {
    ActivityController<VenomActivity> controller = launch();
    VenomActivity activity = controller.get();
    CsatFeedbackFollowOnFragment fragment = show(activity, new CsatFeedbackFollowOnFragment());
    PeerModule module = fragment.getPeer().peerModule;
    // The link's label becomes the view's text, and its intent is what a click starts.
    module.followOnData.set(new ActionLink("Open", new Intent(activity, VenomActivity.class)));
    TextView link = (TextView) fragment.getView();
    assertEquals("Open", link.getText().toString());

    link.performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(VenomActivity.class.getName(), started.getComponent().getClassName());
    // The started intent carries a trace extra with a fixed message.
    assertEquals("Action link clicked.", started.getStringExtra(IntentTracing.EXTRA_TRACE));

    // Stopping the activity cancels the follow-on, which clears the holder's value and removes its
    // observer.
    controller.pause().stop();
    assertNull(module.followOnData.source().getValue());
    assertFalse(module.followOnData.source().hasObservers());
  }

  @Test
  public void fragmentBaseRules() {
    CsatFeedbackFragment fragment = new CsatFeedbackFragment();
    // There is no peer before the fragment is attached, so asking for one throws.
    assertThrows(IllegalStateException.class, fragment::getPeer);

    Bundle arguments = new Bundle();
    fragment.setArguments(arguments);
    // Setting the same Bundle again is accepted, but replacing it with a different one throws.
    fragment.setArguments(arguments);
    assertThrows(IllegalStateException.class, () -> fragment.setArguments(new Bundle()));

    VenomActivity activity = launch().get();
    FragmentManager fragments = activity.getSupportFragmentManager();
    show(activity, fragment);
    fragments.beginTransaction().remove(fragment).commitNow();
    // A fragment that was removed cannot be shown again; the framework rejects the second attach.
    assertTrue(assertThrows(IllegalStateException.class, () -> show(activity, fragment))
        .getMessage().startsWith("A Fragment cannot be attached more than once"));
  }

  @Test
  public void componentsAreScopedToAppActivityAndFragment() {
    VenomActivity activity = launch().get();
    CsatFeedbackFragment feedback = show(activity, new CsatFeedbackFragment());
    CsatFeedbackFollowOnFragment followOn = show(activity, new CsatFeedbackFollowOnFragment());
    // The fragment's generated component holds the fragment itself and the app-wide component.
    MediaSessionComponent component = (MediaSessionComponent) feedback.generatedComponent();
    assertSame(feedback, component.fragment);
    assertSame(ComponentEntryPoints.get(activity, AppComponent.class), component.appComponent);
    // The follow-on fragment's peer uses the same activity-scoped PeerModule.
    assertSame(peerModule(activity), followOn.getPeer().peerModule);

    VenomActivity other = launch().get();
    // A second activity shares the app component but gets its own PeerModule.
    assertSame(component.appComponent, ComponentEntryPoints.get(other, AppComponent.class));
    assertNotSame(peerModule(activity), peerModule(other));
  }

  @Test
  public void tracesAreEnteredAndExitedInPairs() {
    VenomActivity activity = launch().get();
    CsatFeedbackFragment fragment = new CsatFeedbackFragment();
    Trace pending = new Trace("pending");
    // A trace set before show becomes the fragment's current trace. The empty Tracing.current()
    // afterwards shows that every trace entered during attach was exited again.
    fragment.setPendingTrace(pending);
    show(activity, fragment);
    assertSame(pending, fragment.currentTrace());
    assertNull(Tracing.current());
  }
}
