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

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.apps.assistant.go.venom.VenomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityComponent;
import unnamed.AppComponent;
import unnamed.ComponentEntryPoints;
import unnamed.MediaSessionComponent;
import unnamed.PeerModule;
import unnamed.Trace;
import unnamed.Tracing;
import unnamed.ViewInstrumentation;

/** The CSAT screens in the launcher activity, and the framework rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CsatFragmentsTest {
  private static PeerModule peerModule(VenomActivity activity) {
    return (PeerModule) ((ActivityComponent) activity.generatedComponent()).peerModule.get();
  }

  @Test
  public void feedbackScreenObservesItsDataAndBindsItsElement() {
    VenomActivity activity = launch().get();
    CsatFeedbackFragment fragment = show(activity, new CsatFeedbackFragment());

    PeerModule module = peerModule(activity);
    assertTrue(module.feedbackData.source().hasActiveObservers());
    AppComponent app = ComponentEntryPoints.get(activity, AppComponent.class);
    ViewInstrumentation instrumentation = (ViewInstrumentation) app.viewInstrumentationProvider.get();
    assertEquals(150954,
        instrumentation.impl.bindings.get(fragment.getView()).toProto().visualElement.veType);

    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
    assertFalse(module.feedbackData.source().hasObservers());
  }

  @Test
  public void followOnScreenOnStopCancelsAndReleases() {
    ActivityController<VenomActivity> controller = launch();
    CsatFeedbackFollowOnFragment fragment = show(controller.get(), new CsatFeedbackFollowOnFragment());
    PeerModule module = fragment.getPeer().peerModule;
    module.followOnData.set("follow-on");
    assertTrue(module.followOnData.source().hasActiveObservers());

    controller.pause().stop();
    assertNull(module.followOnData.source().getValue());
    assertFalse(module.followOnData.source().hasObservers());
  }

  @Test
  public void fragmentBaseRules() {
    CsatFeedbackFragment fragment = new CsatFeedbackFragment();
    assertThrows(IllegalStateException.class, fragment::getPeer);

    Bundle arguments = new Bundle();
    fragment.setArguments(arguments);
    fragment.setArguments(arguments);
    assertThrows(IllegalStateException.class, () -> fragment.setArguments(new Bundle()));

    VenomActivity activity = launch().get();
    FragmentManager fragments = activity.getSupportFragmentManager();
    show(activity, fragment);
    fragments.beginTransaction().remove(fragment).commitNow();
    assertTrue(assertThrows(IllegalStateException.class, () -> show(activity, fragment))
        .getMessage().startsWith("A Fragment cannot be attached more than once"));
  }

  @Test
  public void componentsAreScopedToAppActivityAndFragment() {
    VenomActivity activity = launch().get();
    CsatFeedbackFragment feedback = show(activity, new CsatFeedbackFragment());
    CsatFeedbackFollowOnFragment followOn = show(activity, new CsatFeedbackFollowOnFragment());
    MediaSessionComponent component = (MediaSessionComponent) feedback.generatedComponent();
    assertSame(feedback, component.fragment);
    assertSame(ComponentEntryPoints.get(activity, AppComponent.class), component.appComponent);
    assertSame(peerModule(activity), followOn.getPeer().peerModule);

    VenomActivity other = launch().get();
    assertSame(component.appComponent, ComponentEntryPoints.get(other, AppComponent.class));
    assertNotSame(peerModule(activity), peerModule(other));
  }

  @Test
  public void tracesAreEnteredAndExitedInPairs() {
    VenomActivity activity = launch().get();
    CsatFeedbackFragment fragment = new CsatFeedbackFragment();
    Trace pending = new Trace("pending");
    fragment.setPendingTrace(pending);
    show(activity, fragment);
    assertSame(pending, fragment.currentTrace());
    assertNull(Tracing.current());
  }
}
