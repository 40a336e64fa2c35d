/*
 * Launches VenomActivity through LauncherHost, shows UnicornFragment and ValuePropFragment in it,
 * and checks their arguments, their visual-element binding, their button labels and that each
 * button removes its fragment. It also checks which exit events reach the logging client: exits by
 * button log nothing, while leaving by back and then destroying the activity logs each screen's
 * interrupt-exit event.
 */
package com.google.android.apps.assistant.go.onboarding;

import static com.google.android.apps.assistant.go.venom.LauncherHost.launch;
import static com.google.android.apps.assistant.go.venom.LauncherHost.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.assistant.go.venom.VenomActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AccountId;
import unnamed.AppComponent;
import unnamed.ClearcutClient;
import unnamed.ComponentEntryPoints;
import unnamed.EventType;
import unnamed.FragmentComponentManager;
import unnamed.ViewInstrumentation;

/** The onboarding screens in the host activity: their views, clicks and exits. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingFragmentsTest {
  private static AppComponent app(VenomActivity activity) {
    return ComponentEntryPoints.get(activity, AppComponent.class);
  }

  /** The event types logged to the logging backend: the onboarding exits. */
  private static List<Object> exits(VenomActivity activity) {
    // Flattens every logged batch and keeps only the EventType entries, dropping any other logged
    // objects.
    return ((ClearcutClient) app(activity).clearcutClientProvider.get()).logged.stream()
        .flatMap(entries -> ((List<Object>) entries).stream())
        .filter(event -> event instanceof EventType).collect(Collectors.toList());
  }

  private static void click(View button) {
    button.performClick();
    // Idling the main looper runs the click's fragment transaction before isAdded is checked.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void unicornScreenOpensAndItsCloseEndsIt() {
    VenomActivity activity = launch().get();
    UnicornFragment fragment = UnicornFragment.newInstance(new AccountId(7));
    // The account id is stored in the arguments under ACCOUNT_ID.
    assertEquals(7, fragment.getArguments().getInt(FragmentComponentManager.ACCOUNT_ID));
    // Replacing the arguments must throw IllegalStateException even before the fragment is shown.
    assertThrows(IllegalStateException.class, () -> fragment.setArguments(new Bundle()));
    show(activity, fragment);

    OnboardingLayout layout = (OnboardingLayout) fragment.getView();
    ViewInstrumentation instrumentation =
        (ViewInstrumentation) app(activity).viewInstrumentationProvider.get();
    // The layout must be bound in the view instrumentation with element type 76728.
    assertEquals(76728,
        instrumentation.impl.bindings.get(layout).toProto().visualElement.veType);
    // The peer's session handler must be set up with the unicorn screen's interrupt-exit event.
    assertEquals(EventType.ASSISTANT_LITE_UNICORN_USER_INTERRUPT_EXIT,
        fragment.getPeer().sessionHandler.exitEvent);
    assertEquals("Close", layout.primaryButton().getText().toString());

    click(layout.primaryButton());
    assertFalse(fragment.isAdded());
    // Closing by button removes the fragment without logging any exit event.
    assertTrue(exits(activity).isEmpty());
  }

  @Test
  public void valuePropScreenOpensWithContinueAndCancelEachEndingIt() {
    VenomActivity activity = launch().get();
    // Shows a fresh fragment for each button, so both buttons are checked against the same labels
    // and each must remove its own fragment.
    for (String label : new String[] {"Continue", "Cancel"}) {
      ValuePropFragment fragment = show(activity, new ValuePropFragment());
      OnboardingLayout layout = (OnboardingLayout) fragment.getView();
      assertEquals("Continue", layout.primaryButton().getText().toString());
      assertEquals(View.VISIBLE, layout.secondaryButton().getVisibility());
      assertEquals("Cancel", layout.secondaryButton().getText().toString());

      click(label.equals("Continue") ? layout.primaryButton() : layout.secondaryButton());
      assertFalse(fragment.isAdded());
    }
    assertTrue(exits(activity).isEmpty());
  }

  @Test
  public void leavingByBackLogsTheExitEvent() {
    ActivityController<VenomActivity> controller = launch();
    show(controller.get(), UnicornFragment.newInstance(new AccountId(1)));
    show(controller.get(), new ValuePropFragment());
    // Back is pressed once with two screens stacked and then the activity is torn down; the events
    // are compared as sets, so order and duplicates are ignored.
    controller.get().getOnBackPressedDispatcher().onBackPressed();
    controller.pause().stop().destroy();
    assertEquals(new HashSet<>(Arrays.asList(EventType.ASSISTANT_LITE_UNICORN_USER_INTERRUPT_EXIT,
            EventType.ASSISTANT_LITE_VALUE_PROP_USER_INTERRUPT_EXIT)),
        new HashSet<>(exits(controller.get())));
  }
}
