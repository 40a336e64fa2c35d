/*
 * Holds what the input bar's fragment needs to build and update its views, and switches the mic's
 * views when the session reports whether the mic can be used. The data source's updates reach
 * subscriptionCallback, which hands the boolean to showMicState; that method finds the views in
 * the fragment's current view. The static finders look up the bar's other views by id in a given
 * root. Most collaborators are stored for the bar's other classes to read.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.assistant.go.R;
import com.google.android.libraries.assistant.symbiote.inputui.impl.InputUiFragment;
import com.google.android.libraries.gsa.logoview.LogoView;

/**
 * The work of the input bar, InputUiFragment: the state its views are built from. The bar shows the
 * mic as a logo or, with flag 45369702 on, as the glow, and the disabled mic while the session's
 * mic can't be used.
 */
public final class InputUiFragmentPeer {
  public static final ClassLogger logger = ClassLogger.forClassName(
      "com/google/android/libraries/assistant/symbiote/inputui/impl/InputUiFragmentPeer");

  public final InputUiArgument argument;
  public final MediaSessionDataSource micStateSource;
  public final Activity activity;
  /**
   * Fixed at construction from glowFlagEnabled; it decides which container showMicState toggles.
   */
  public final boolean glowEnabled;
  public final VisualElementHandler visualElements;
  public final ViewIdProvider elementBinder;
  public final TraceCreation traceCreator;
  public final InteractionController interactionController;
  public final SubscriptionMixin subscriptionMixin;
  public final InputUiFragment fragment;
  /** The glow's options: this tree gives the glow none. */
  public final Object glowOptions = null;
  /** Built with each view that shows the glow, for that view. */
  public GlowController glowController;
  /**
   * The data must be a Boolean: a null value fails when unboxed, and another type fails the cast.
   */
  public final DataCallbacks subscriptionCallback = data -> showMicState((Boolean) data);

  /**
   * The intent factory, content resolver, feature flag, lifecycle wrapper and instrumentation
   * provider are given as the bar's component has them; nothing of the bar in this tree reads them.
   */
  public InputUiFragmentPeer(InputUiArgument argument, MediaSessionDataSource micStateSource,
      IntentFactory intentFactory, ContentResolver contentResolver, Activity activity,
      boolean featureEnabled, boolean glowFlagEnabled, VisualElementHandler visualElements,
      FragmentHelperWrapper fragmentHelper, TraceCreation traceCreator,
      ViewInstrumentation viewInstrumentation, InstrumentationProvider instrumentationProvider,
      InteractionController interactionController, SubscriptionMixin subscriptionMixin,
      InputUiFragment fragment) {
    this.argument = argument;
    this.micStateSource = micStateSource;
    this.activity = activity;
    this.glowEnabled = glowFlagEnabled;
    this.visualElements = visualElements;
    // A new ViewIdProvider is built over the instrumentation's impl, rather than taken as given.
    this.elementBinder = new ViewIdProvider(viewInstrumentation.impl);
    this.traceCreator = traceCreator;
    this.interactionController = interactionController;
    this.subscriptionMixin = subscriptionMixin;
    this.fragment = fragment;
  }

  /**
   * Each finder returns null when the root has no view with that id.
   */
  public static LogoView findLogoView(View root) {
    return root.findViewById(R.id.logo_view);
  }

  public static ImageView findKeyboardIcon(View root) {
    return root.findViewById(R.id.keyboard_icon);
  }

  public static ViewGroup findInputElementsContainer(View root) {
    return root.findViewById(R.id.input_elements);
  }

  /** Shows the mic (logo or glow) while the mic can be used, and the disabled mic otherwise. */
  private void showMicState(boolean micEnabled) {
    // getView() is null when the fragment has no view, so an update that comes before the view
    // exists or after it is gone throws here.
    View root = fragment.getView();
    // Only one of the two mic containers is touched, the one that glowEnabled picks; the other
    // keeps whatever visibility it had.
    root.findViewById(glowEnabled ? R.id.glow_mic_container : R.id.mic_button_container)
        .setVisibility(micEnabled ? View.VISIBLE : View.GONE);
    // The disabled mic always gets the opposite visibility, so one of the pair shows: with the
    // glow on and micEnabled false, the glow container is GONE and the disabled mic is VISIBLE.
    root.findViewById(R.id.mic_button_disabled).setVisibility(micEnabled ? View.GONE : View.VISIBLE);
  }
}
