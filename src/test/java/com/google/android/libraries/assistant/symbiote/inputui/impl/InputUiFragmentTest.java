/*
 * Robolectric tests start the launcher activity, run the main looper until the conversation screen
 * and its input bar are laid out, and then click the bar's views. They read the results from
 * objects the app's generated component hands out: the interaction controller's listening flag,
 * the visual element type bound to a view, and the names of logged events. The cases cover the mic
 * drawn as a LogoView, the glow view that replaces it under a flag, the disabled mic shown without
 * the record-audio permission, and the keyboard icon.
 */
package com.google.android.libraries.assistant.symbiote.inputui.impl;

import static android.os.Looper.getMainLooper;
import static com.google.android.apps.assistant.go.venom.LauncherHost.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.apps.assistant.go.AssistantGoApplication;
import com.google.android.apps.assistant.go.R;
import com.google.android.apps.assistant.go.venom.VenomActivity;
import com.google.android.libraries.gsa.logoview.LogoView;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppComponent;
import unnamed.EventLogger;
import unnamed.FlagFactory;
import unnamed.FlagRegistrar;
import unnamed.FlagSink;
import unnamed.FlagStore;
import unnamed.InteractionController;
import unnamed.LoggedEvent;
import unnamed.ViewInstrumentation;

/** The input bar, as the conversation screen in the launcher activity shows it. */
@RunWith(RobolectricTestRunner.class)
public class InputUiFragmentTest {
  private final Application application = RuntimeEnvironment.getApplication();
  /**
   * The cast requires the test application to be AssistantGoApplication, and every provider the
   * tests use hangs off this component.
   */
  private final AppComponent app =
      (AppComponent) ((AssistantGoApplication) application).generatedComponent();
  /**
   * The tests compare this instance by identity with the one the logo holds, so the provider is
   * expected to give one shared controller.
   */
  private final InteractionController interactions =
      (InteractionController) app.sessionModule.interactionControllerProvider.get();

  private static VenomActivity open() {
    // Idling runs the work the launch posted, such as fragment transactions and layout; without it
    // findViewById can find nothing yet.
    VenomActivity activity = launch().get();
    shadowOf(getMainLooper()).idle();
    return activity;
  }

  /**
   * This only affects permission checks made after it, so the tests call it before open when the
   * bar should start with the mic enabled.
   */
  private void grantMic() {
    shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO);
  }

  private int veType(View view) {
    ViewInstrumentation instrumentation = (ViewInstrumentation) app.viewInstrumentationProvider.get();
    return instrumentation.impl.bindings.get(view).toProto().visualElement.veType;
  }

  private List<String> logged() {
    // Each entry of the client's logged list is itself a list. This flattens them in order, drops
    // everything that is not a LoggedEvent and keeps each event's type name.
    return ((EventLogger) app.sessionModule.eventLoggerProvider.get()).client.logged.stream()
        .flatMap(entries -> ((List<Object>) entries).stream())
        .filter(LoggedEvent.class::isInstance).map(event -> ((LoggedEvent) event).type.name)
        .collect(Collectors.toList());
  }

  @Test
  public void micClickStartsAnInteraction() {
    grantMic();
    VenomActivity activity = open();
    LogoView logo = activity.findViewById(R.id.logo_view);
    assertTrue(logo.isShown());
    assertFalse(activity.findViewById(R.id.mic_button_disabled).isShown());
    // The glow view is asserted to carry this same type, so both forms of the mic log as one
    // element.
    assertEquals(83576, veType(logo));
    assertSame(interactions, logo.controller.interactionControllers.get(2));

    logo.performClick();
    assertEquals(2, logo.controller.state);
    assertTrue(interactions.listening);
    // The list is compared exactly: one click yields two start events, and any other logged event
    // fails the test.
    assertEquals(List.of("AS_INTERACTION_START", "AS_INTERACTION_START"), logged());
  }

  @Test
  public void glowMicWhenItsFlagIsOn() {
    ((FlagStore) app.flags().flagsProvider.get()).register(
        "com.google.android.libraries.assistant.symbiote", new FlagRegistrar() {
          @Override
          public void register(FlagSink sink) {
            sink.put("45369702", FlagFactory.booleanFlag(true, false));
          }
        });
    // The registration comes first so the flag is already in the store when the bar is created.
    grantMic();
    VenomActivity activity = open();
    View glow = activity.findViewById(R.id.glow_view);
    assertTrue(glow.isShown());
    assertFalse(activity.findViewById(R.id.logo_view).isShown());
    assertEquals(83576, veType(glow));

    glow.performClick();
    assertTrue(interactions.listening);

    // The bar's view is made again (detach and attach keep the fragment and its peer).
    interactions.listening = false;
    InputUiFragment bar = FragmentManager.findFragment(glow);
    // Detach destroys the fragment's view and attach builds a new one on the same fragment
    // instance; commitNow runs each transaction at once instead of posting it.
    bar.getParentFragmentManager().beginTransaction().detach(bar).commitNow();
    bar.getParentFragmentManager().beginTransaction().attach(bar).commitNow();
    shadowOf(getMainLooper()).idle();
    View newGlow = activity.findViewById(R.id.glow_view);
    // A different view that is shown and still starts listening proves that the click handler is
    // bound again on every new view.
    assertTrue(newGlow != glow && newGlow.isShown());
    newGlow.performClick();
    assertTrue(interactions.listening);
  }

  @Test
  public void withoutThePermissionTheDisabledMicPulsesAndAsksForIt() {
    VenomActivity activity = open();
    View disabledMic = activity.findViewById(R.id.mic_button_disabled);
    assertTrue(disabledMic.isShown());
    assertFalse(activity.findViewById(R.id.logo_view).isShown());

    disabledMic.performClick();
    // This advances the looper clock by one second so timed work posted by the click, such as the
    // pulse, can run.
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    View pulse = disabledMic.findViewById(R.id.mic_error_pulse);
    float[] circle = new float[3];
    // This Canvas only records the last drawCircle arguments. For a view 100 by 60 pixels the
    // asserts expect centre (50, 30) and radius 30, half the shorter side.
    pulse.draw(new Canvas() {
      @Override
      public void drawCircle(float centerX, float centerY, float radius, Paint paint) {
        circle[0] = centerX;
        circle[1] = centerY;
        circle[2] = radius;
      }
    });
    assertEquals(pulse.getWidth() / 2f, circle[0], 0);
    assertEquals(pulse.getHeight() / 2f, circle[1], 0);
    assertEquals(Math.min(pulse.getWidth(), pulse.getHeight()) / 2f, circle[2], 0);
    // Without this check, a view of zero size would pass the three equalities with all zeros.
    assertTrue(circle[2] > 0);

    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);
    // The permission is granted before the result is delivered, so any permission check the
    // handler makes succeeds.
    grantMic();
    // The result is fed back by hand with the recorded request code and one granted entry for the
    // one permission.
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    assertTrue(logged().contains("AS_PERMISSION_GRANTED"));
    assertTrue(activity.findViewById(R.id.logo_view).isShown());
    assertFalse(disabledMic.isShown());
  }

  @Test
  public void keyboardIconFocusesTheQueryFieldAndArgumentsAreSetOnce() {
    VenomActivity activity = open();
    View keyboard = activity.findViewById(R.id.keyboard_icon);
    View query = activity.findViewById(R.id.as_query);
    assertEquals(86165, veType(keyboard));
    // The bar's container must sit below the top by that dimension resource, in pixels.
    assertEquals(activity.getResources().getDimensionPixelSize(0x7f070276),
        ((ViewGroup.MarginLayoutParams) activity.findViewById(R.id.input_ui_container)
            .getLayoutParams()).topMargin);
    assertFalse(query.isFocused());

    keyboard.performClick();
    assertTrue(query.isFocused());

    InputUiFragment bar = FragmentManager.findFragment(keyboard);
    // Setting the same bundle again is accepted, but any other bundle throws, so the bar's
    // arguments can be set only once.
    bar.setArguments(bar.getArguments());
    assertThrows(IllegalStateException.class, () -> bar.setArguments(new Bundle()));
  }
}
