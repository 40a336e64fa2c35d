package com.google.android.libraries.assistant.symbiote.inputui.impl;

import static android.os.Looper.getMainLooper;
import static com.google.android.apps.assistant.go.venom.LauncherHost.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.android.apps.assistant.go.R;
import com.google.android.apps.assistant.go.venom.LauncherHost;
import com.google.android.apps.assistant.go.venom.VenomActivity;
import com.google.android.libraries.gsa.logoview.LogoView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppComponent;
import unnamed.ComponentEntryPoints;
import unnamed.FlagDefaults;
import unnamed.FlagRegistrar;
import unnamed.FlagSink;
import unnamed.FlagStore;
import unnamed.InputUiArgument;
import unnamed.InputUiFragmentPeer;
import unnamed.MediaSessionDataSource;
import unnamed.ViewInstrumentation;

/** The input bar in the launcher activity: how it opens, its clicks and data, and its rules. */
@RunWith(RobolectricTestRunner.class)
public class InputUiFragmentTest {
  private final VenomActivity activity = launch().get();
  private final AppComponent app = ComponentEntryPoints.get(activity, AppComponent.class);

  private static InputUiFragment withArgument(boolean animateLogo, boolean keyboardEnabled) {
    InputUiArgument argument =
        (InputUiArgument) InputUiArgument.DEFAULT_INSTANCE.newBuilderForType().build();
    argument.animateLogo = animateLogo;
    argument.keyboardEnabled = keyboardEnabled;
    Bundle arguments = new Bundle();
    arguments.putByteArray("TIKTOK_FRAGMENT_ARGUMENT", argument.toByteArray());
    InputUiFragment fragment = new InputUiFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  private InputUiFragment show(InputUiFragment fragment) {
    return LauncherHost.show(activity, fragment);
  }

  private int veType(View view) {
    ViewInstrumentation instrumentation = (ViewInstrumentation) app.viewInstrumentationProvider.get();
    return instrumentation.impl.bindings.get(view).toProto().visualElement.veType;
  }

  private static int visibility(InputUiFragment fragment, int id) {
    return fragment.getView().findViewById(id).getVisibility();
  }

  @Test
  public void opensWithTheLogoMic() {
    InputUiFragment fragment = show(withArgument(true, false));
    InputUiFragmentPeer peer = fragment.getPeer();
    LogoView logo = InputUiFragmentPeer.findLogoView(fragment.getView());

    assertEquals(View.VISIBLE, visibility(fragment, 0x7f0a0203));
    assertEquals(View.GONE, visibility(fragment, 0x7f0a017e));
    assertEquals(View.GONE, visibility(fragment, 0x7f0a0204));
    assertEquals(7, logo.d.state);
    assertSame(peer.interactionController, logo.d.interactionControllers.get(2));
    assertEquals(83576, veType(logo));
  }

  @Test
  public void opensWithTheGlowMicWhenItsFlagIsOn() {
    ((FlagStore) app.flags().flagsProvider.get()).register(
        "com.google.android.libraries.assistant.symbiote", new FlagRegistrar() {
          @Override
          public void register(FlagSink sink) {
            sink.put("45369702", FlagDefaults.ofBoolean(true, false));
          }
        });
    InputUiFragment fragment = show(withArgument(false, false));

    assertEquals(View.GONE, visibility(fragment, 0x7f0a0203));
    assertEquals(View.VISIBLE, visibility(fragment, 0x7f0a017e));
    View glow = fragment.getView().findViewById(0x7f0a01b1);
    assertEquals(View.VISIBLE, glow.getVisibility());
    assertEquals(83576, veType(glow));

    glow.performClick();
    assertTrue(fragment.getPeer().interactionController.listening);
  }

  @Test
  public void logoAndKeyboardClicksRunTheirListeners() {
    InputUiFragment fragment = show(withArgument(false, true));
    LogoView logo = InputUiFragmentPeer.findLogoView(fragment.getView());
    assertFalse(fragment.getPeer().interactionController.listening);

    logo.performClick();
    assertEquals(2, logo.d.state);
    assertTrue(fragment.getPeer().interactionController.listening);

    InputUiFragmentPeer.findKeyboardIcon(fragment.getView()).performClick();
    InputMethodManager inputMethods =
        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    assertTrue(shadowOf(inputMethods).isSoftInputVisible());
  }

  @Test
  public void dataSubscriptionShowsTheDisabledMicWhoseClickPulsesTheErrorCircle() {
    ((MediaSessionDataSource) app.sessionModule.mediaSessionDataSource()).micEnabled = false;
    InputUiFragment fragment = show(withArgument(false, false));
    shadowOf(getMainLooper()).idle();
    assertEquals(View.GONE, visibility(fragment, 0x7f0a0203));
    assertEquals(View.VISIBLE, visibility(fragment, 0x7f0a0204));

    View disabledMic = fragment.getView().findViewById(0x7f0a0204);
    View pulse = disabledMic.findViewById(R.id.mic_error_pulse);

    disabledMic.performClick();
    shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    float[] circle = new float[3];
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
    assertTrue(circle[2] > 0);
  }

  @Test
  public void keyboardOnlyWithItsFlagAndArgumentsSetOnce() {
    View container = activity.findViewById(android.R.id.content);
    int topMargin = ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).topMargin;
    InputUiFragment withoutKeyboard = show(withArgument(false, false));
    View keyboard = InputUiFragmentPeer.findKeyboardIcon(withoutKeyboard.getView());
    assertFalse(keyboard.hasOnClickListeners());
    assertEquals(topMargin, ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).topMargin);

    InputUiFragment withKeyboard = show(withArgument(false, true));
    keyboard = InputUiFragmentPeer.findKeyboardIcon(withKeyboard.getView());
    assertEquals(View.VISIBLE, keyboard.getVisibility());
    assertEquals(86165, veType(keyboard));
    assertEquals(activity.getResources().getDimensionPixelSize(0x7f070276),
        ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).topMargin);

    Bundle arguments = withKeyboard.getArguments();
    withKeyboard.setArguments(arguments);
    assertThrows(IllegalStateException.class, () -> withKeyboard.setArguments(new Bundle()));
    assertThrows(IllegalArgumentException.class, () -> show(new InputUiFragment()));
  }
}
