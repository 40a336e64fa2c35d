/*
 * Runs the conversation screen for its fragment. Typed queries and permission answers become
 * AssistantInput protos sent through the InputController. A reply goes to showResponse, which
 * updates the shared ContentViewState, re-renders and then dispatches the reply's client ops. The
 * state lives here rather than in the view, so render waits until contentViewPeer is set, and the
 * next render then shows everything. Opening an intent first records in the session tracker
 * whether the user is leaving the app.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.libraries.assistant.symbiote.contents.AssistantContentFragment;
import com.google.common.base.Optional;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The work of the conversation screen: it sends the user's queries and inputs to the assistant,
 * shows the replies and runs their client operations, and keeps what it shows while it has no view.
 */
public final class AssistantContentFragmentPeer {
  public static final ClassLogger logger = ClassLogger.forClassName("AssistantContentFragmentPeer");

  public final ContentFragmentArgs args;
  public final InteractionController interactionController;
  public final YoutubeInteractionTracker youtubeTracker;
  public final SessionTracker sessionTracker;
  private final BackgroundStateSupplier backgroundState;
  public final PlaybackCoordinator playbackCoordinator;
  public final FeedbackManager feedbackManager;
  public final AccountDataSource accountDataSource;
  public final ClientController clientController;
  public final AssistantContentFragment fragment;
  public final ContentViewState contentViewState;
  public final SubscriptionMixin subscriptions;
  public final PeerContext peerContext;
  public final PermissionRequester permissionRequester;
  public final List displayConfigs;
  private final ClientOpDispatcher clientOpDispatcher;
  public final CallbackMixin callbackMixin;
  public final ConnectivityMonitor connectivityMonitor;
  public final TimeoutTracker timeoutTracker;
  public final ContentHost contentHost = new ContentHost();
  public final StateChecker stateChecker = new StateChecker();
  /**
   * Built from this during field initialization, before the constructor body runs, so at that
   * moment every constructor-set field of this peer is still null.
   */
  public final InputController inputController = new InputController(this);
  public final SessionObserver sessionObserver;
  /** The client starts its conversation when it is built, before any screen. */
  public final boolean preloadEnabled = true;
  public final boolean monitorConnectivity = true;
  public final boolean logSessionEnd = true;
  /** Compact shows the last reply only; a large screen shows the whole conversation. */
  public boolean compactMode;
  public AssistantContentViewPeer contentViewPeer;
  public String lastFeedback;

  public AssistantContentFragmentPeer(ContentFragmentArgs args, AccountId accountId,
      InteractionController interactionController, YoutubeInteractionTracker youtubeTracker,
      SessionTracker sessionTracker, BackgroundStateSupplier backgroundState,
      PlaybackCoordinator playbackCoordinator, ResourceLoader resourceLoader,
      FeedbackManager feedbackManager, AccountDataSource accountDataSource,
      ClientController clientController, boolean streaming, boolean history, boolean contentFlag,
      ActionDispatcher actionDispatcher, AssistantContentFragment fragment,
      ContentViewState contentViewState, UserStatusRepository userStatusRepository,
      SubscriptionMixin subscriptions, PeerContext peerContext, TextMessenger textMessenger,
      CardRenderer cardRenderer, PermissionRequester permissionRequester,
      InsetsController insetsController, Activity activity, List displayConfigs,
      Optional enabled, ClientOpDispatcher clientOpDispatcher, ContextHolder host,
      CallbackMixin callbackMixin, ConnectivityMonitor connectivityMonitor, boolean cardFlag,
      boolean haptics, boolean suggestions, boolean feedback, long timeoutMillis, long delayMillis,
      boolean roundedCorners, TimeSource timeSource, boolean logLatency, boolean edgeToEdge,
      boolean keepScreenOn) {
    this.args = args;
    this.interactionController = interactionController;
    this.youtubeTracker = youtubeTracker;
    this.sessionTracker = sessionTracker;
    this.backgroundState = backgroundState;
    this.playbackCoordinator = playbackCoordinator;
    this.feedbackManager = feedbackManager;
    this.accountDataSource = accountDataSource;
    this.clientController = clientController;
    this.fragment = fragment;
    this.contentViewState = contentViewState;
    this.subscriptions = subscriptions;
    this.peerContext = peerContext;
    this.permissionRequester = permissionRequester;
    this.displayConfigs = displayConfigs;
    this.clientOpDispatcher = clientOpDispatcher;
    this.callbackMixin = callbackMixin;
    this.connectivityMonitor = connectivityMonitor;
    // A new tracker per peer, built from timeoutMillis; showResponse cancels it when a reply
    // arrives.
    this.timeoutTracker = new TimeoutTracker(timeoutMillis);
    // Only the first display config counts, and an empty list throws here; expandedLayout false
    // means compact.
    this.compactMode = !((DisplayConfig) displayConfigs.get(0)).expandedLayout;
    this.sessionObserver = new SessionObserver(clientController, this);
    // Only ON_RESUME is handled: each resume clears the background flag, and no lifecycle event
    // here sets it.
    fragment.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
      if (event == Lifecycle.Event.ON_RESUME) {
        setInBackground(false);
      }
    });
  }

  /** Sends a typed query to the assistant. */
  public void submitQuery(String query, Object inputMode, Object source, Object context) {
    // inputCase records which kind of value input holds: 1 with a string here, 5 with a
    // ContextualInput in requestPermission.
    LiteBuilder builder = AssistantInput.DEFAULT_INSTANCE.toBuilder();
    builder.ensureMutable();
    AssistantInput input = (AssistantInput) builder.message;
    input.input = query;
    input.inputCase = 1;
    inputController.sendInput((AssistantInput) builder.build());
  }

  /** Opened for input, the screen puts the keyboard on its query field. */
  public void setUpContent() {
    if (args.startWithInput) {
      // Unlike render, there is no null check here, so the view peer must be set before this runs.
      contentViewPeer.focusInput();
    }
  }

  public void setInBackground(boolean inBackground) {
    // The flag is volatile in the supplier, so other threads see the change at once.
    backgroundState.inBackground = inBackground;
  }

  /** Shows the state in the view, once there is one. */
  public void render() {
    if (contentViewPeer != null) {
      // Copied on each render, so a change to compactMode shows at the next render.
      contentViewPeer.compactMode = compactMode;
      contentViewPeer.render(contentViewState);
    }
  }

  public void showResponse(AssistantResponse response) {
    // Any reply, even one with empty text, cancels the timeout and clears the thinking status.
    timeoutTracker.cancel();
    contentViewState.thinking = false;
    // A reply with only client ops adds no transcript line.
    if (!response.text.isEmpty()) {
      contentViewState.transcript.add(response.text);
    }
    // Rendering comes first, so the reply's text is on screen before any op acts; the ops then run
    // in list order even while there is no view.
    render();
    for (ClientOp op : response.clientOps) {
      clientOpDispatcher.dispatch(op);
    }
  }

  public void showCard(String card) {
    // A card is one more transcript line, so compact mode shows it as the newest reply.
    contentViewState.transcript.add(card);
    render();
  }

  /** Asks for the permission and tells the assistant the user's answer. */
  public void requestPermission(String permission) {
    // If granted is true for android.permission.CAMERA, the param's value is the UTF-8 bytes of
    // android.permission.CAMERA=true.
    permissionRequester.request(new String[] {permission}, granted -> {
      LiteBuilder param = TypedParam.DEFAULT_INSTANCE.toBuilder();
      param.ensureMutable();
      ((TypedParam) param.message).bitField0 |= 3;
      ((TypedParam) param.message).typeUrl = "permission_result";
      ((TypedParam) param.message).value = com.google.protobuf.ByteString.copyFrom(
          permission + "=" + granted, StandardCharsets.UTF_8);
      LiteBuilder contextual = ContextualInput.DEFAULT_INSTANCE.toBuilder();
      contextual.ensureMutable();
      ((ContextualInput) contextual.message).bitField0 |= 1;
      ((ContextualInput) contextual.message).inputType = "device.permission_result";
      // The param is stored in the contextual input's map under the key permission_result, and the
      // contextual input then becomes the assistant input.
      contextual.putEntry("permission_result", param.build());
      LiteBuilder input = AssistantInput.DEFAULT_INSTANCE.toBuilder();
      input.ensureMutable();
      ((AssistantInput) input.message).input = contextual.build();
      ((AssistantInput) input.message).inputCase = 5;
      inputController.sendInput((AssistantInput) input.build());
    });
  }

  /**
   * Opens the intent: leaving for another app marks the session as ended by an external intent,
   * and a video opened there is a video interaction.
   */
  public void openIntent(Intent intent) {
    // An intent that stays in the app sets TRANSITIONED and any other sets
    // EXTERNAL_INTENT_TRIGGERED, both before the activity starts.
    boolean internal = IntentChecks.isInternal(intent, fragment.requireContext().getApplicationContext());
    sessionTracker.setState(internal ? SessionState.TRANSITIONED : SessionState.EXTERNAL_INTENT_TRIGGERED);
    // Only the MIME type counts: video/mp4 is a video, and an intent without a type never is.
    if (intent.getType() != null && intent.getType().startsWith("video/")) {
      youtubeTracker.open();
    }
    fragment.startActivityWithIntentCheck(intent);
  }

  public void dismiss() {
    // Finishes the whole host activity; requireActivity throws when the fragment is not attached.
    fragment.requireActivity().finish();
  }
}
