/*
 * A fragment that hosts the assistant's content screen and hands its behavior to a
 * VenomFragmentPeer. onAttach resolves the generated component once and builds the peer from app-
 * and session-scoped dependencies. Each later override runs its base dispatch step first and then
 * peer logic reached through getPeer, which throws before attach and after detach. onCreateView
 * logs how the activity was launched, inflates and lays out the screen, and picks which content
 * fragment to show from the intent action, sometimes submitting a query or a notification's
 * contextual input. The last-opened timestamp is set in onCreate, saved in onSaveInstanceState and
 * persisted in onDestroy.
 */
package com.google.android.apps.assistant.go.venom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.apps.assistant.go.explore.ExploreActivity;
import com.google.android.apps.assistant.go.settings.SettingsActivity;
import com.google.android.libraries.assistant.symbiote.contents.AssistantContentFragment;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.ByteString;

import java.util.Locale;

import unnamed.AccountCache;
import unnamed.AccountId;
import unnamed.AccountResolver;
import unnamed.AccountSelector;
import unnamed.AccountStore;
import unnamed.ActionContext;
import unnamed.ActivityLauncher;
import unnamed.ActivityScoped;
import unnamed.AppComponent;
import unnamed.AssistantInput;
import unnamed.BackgroundExecutor;
import unnamed.BaseFragment;
import unnamed.BuildFlagSupplier;
import unnamed.CacheStore;
import unnamed.CacheStrategy;
import unnamed.CachedProviders;
import unnamed.ClientFlags;
import unnamed.ClientInfoDefaults;
import unnamed.ClientInfoProvider;
import unnamed.ComponentProvider;
import unnamed.ConfigChecks;
import unnamed.ConfigOptionals;
import unnamed.ContentFragmentArgs;
import unnamed.ContextHolder;
import unnamed.ContextualInput;
import unnamed.DataSource;
import unnamed.DeviceContext;
import unnamed.DismissTouchListener;
import unnamed.EventHandler;
import unnamed.EventHandlerOwner;
import unnamed.EventHandlerRegistry;
import unnamed.EventLogger;
import unnamed.EventRoot;
import unnamed.FirstRunFlag;
import unnamed.Flag13Supplier;
import unnamed.Flag34Supplier;
import unnamed.FlagHolder;
import unnamed.FlagStore;
import unnamed.FontConfig;
import unnamed.FontConfigBuilder;
import unnamed.FragmentComponentManager;
import unnamed.FragmentEvents;
import unnamed.FragmentLocales;
import unnamed.FutureLogger;
import unnamed.FutureTransforms;
import unnamed.GeneratedComponentOwner;
import unnamed.HandlerFactory;
import unnamed.HandlerKey;
import unnamed.HandlerSet;
import unnamed.HasTrace;
import unnamed.HistoryStore;
import unnamed.InputController;
import unnamed.InsetsHelper;
import unnamed.IntentChecks;
import unnamed.IntentExtras;
import unnamed.IntentTracing;
import unnamed.LanguageSettings;
import unnamed.LayoutContextWrapper;
import unnamed.LifecycleTracker;
import unnamed.LocaleAware;
import unnamed.LogEventConverter;
import unnamed.LogSinkConfig;
import unnamed.LoggerConfig;
import unnamed.LoggingConverterSetProvider;
import unnamed.MediaSessionComponent;
import unnamed.Messages;
import unnamed.NavigationClient;
import unnamed.NavigationHandlersProvider;
import unnamed.NoOpFontLoader;
import unnamed.NotificationRequest;
import unnamed.NotificationScheduler;
import unnamed.OnboardingState;
import unnamed.OptInSettingCallable;
import unnamed.OptInSettings;
import unnamed.PeerHolder;
import unnamed.PeerLifecycleObserver;
import unnamed.PendingResult;
import unnamed.PermissionHelper;
import unnamed.PromoManager;
import unnamed.ResumedEvent;
import unnamed.SaveOpenedTimestampFunction;
import unnamed.SelectAccountFunction;
import unnamed.SessionState;
import unnamed.SettingsStore;
import unnamed.ShareClient;
import unnamed.ShareHandlersProvider;
import unnamed.StorageDependencies;
import unnamed.SubscriptionMixin;
import unnamed.SystemInfo;
import unnamed.ThreadUtil;
import unnamed.TimeSource;
import unnamed.Trace;
import unnamed.TraceCreation;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedTouchListener;
import unnamed.Traces;
import unnamed.Tracing;
import unnamed.TriggerTypes;
import unnamed.TrustedIntents;
import unnamed.TypedParam;
import unnamed.UpdateChecker;
import unnamed.UpdateNotifier;
import unnamed.UserSettingsClient;
import unnamed.VenomFragmentEventDispatch;
import unnamed.VenomFragmentPeer;
import unnamed.ViewInstrumentation;
import unnamed.LiteBuilder;

/**
 * Final fragment whose lifecycle overrides pair trace entry with exit on every path, including
 * when the wrapped step throws, before delegating work to the peer.
 */
public final class VenomFragment extends TikTok_VenomFragment implements PeerHolder, GeneratedComponentOwner, ActivityScoped, LocaleAware, EventHandlerOwner, HasTrace {

  /**
   * Lifecycle handed out by getLifecycle instead of the fragment's own; the PeerLifecycleObserver
   * added in onAttach, once the peer exists, is given this tracker together with the trace
   * manager.
   */
  private final LifecycleTracker peerLifecycle = new LifecycleTracker(this);
  /**
   * Holds handlers added through registerComponent and looked up by getComponent; onDestroyView
   * empties it once the fragment no longer has a view.
   */
  private final EventHandlerRegistry mixinRegistry = new EventHandlerRegistry();

  @Deprecated
  public VenomFragment() {
    // Construction must happen on the main thread, and ensureMainThread is checked before anything
    // else.
    ThreadUtil.ensureMainThread();
  }

  /**
   * Set in onDetach; after that getPeer throws and onAttach refuses to attach this instance again.
   */
  private boolean destroyed;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Every traceManager.enter here is matched by Tracing.exit on both paths; if exit itself fails
    // during an exception, that failure is added as suppressed so the original error is what
    // propagates.
    traceManager.enter();
    View venom;
    try {
      // The base dispatch runs before any peer work, so dispatched listeners see the call before
      // the layout is built.
      dispatchCreateView(inflater, container, savedInstanceState);
      VenomFragmentPeer venomPeer = getPeer();
      BaseFragment fragment = venomPeer.fragment;
      // Launch triggers are checked in a fixed order, so an intent that has both the assist action
      // and the launcher category is logged as assist; a null intent logs no trigger at all.
      Intent intent = fragment.requireActivity().getIntent();
      if (intent != null) {
        if (Intent.ACTION_ASSIST.equals(intent.getAction())) {
          venomPeer.launchLogger.logTrigger(TriggerTypes.assist());
        } else if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
          venomPeer.launchLogger.logTrigger(TriggerTypes.launcher());
        } else {
          Bundle extras = intent.getExtras();
          // Bundle.getInt returns 0 for a missing key, so only an explicit launch mode of 1 is
          // logged as this trigger.
          if (extras != null && extras.getInt("assistant_launch_mode") == 1) {
            venomPeer.launchLogger.logTrigger(TriggerTypes.launchMode());
          } else if ("com.google.assistant.actions.NOTIFICATION_TAP_ACTION"
              .equals(intent.getAction())
              && TrustedIntents.isTrusted(venomPeer.appContext, intent, Binder.getCallingUid())) {
            venomPeer.launchLogger.logTrigger(TriggerTypes.notificationTap());
          } else {
            VenomFragmentPeer.logger.atWarning()
                .withLogSite("com/google/android/apps/assistant/go/venom/VenomFragmentPeer",
                    "logAssistantStart", 683, "VenomFragmentPeer.java")
                .log("Intent %s is unhandled to get the extract trigger type.", intent);
            venomPeer.launchLogger.logTrigger(TriggerTypes.unhandled());
          }
        }
      }
      // attachToRoot is false because the fragment framework attaches the returned view to the
      // container itself.
      venom = inflater.inflate(
          R.layout.venom_fragment, container, false);
      FrameLayout venomContainer = (FrameLayout) venom.findViewById(R.id.venom_container);
      LinearLayout venomBackground = (LinearLayout) venom.findViewById(R.id.venom_background);
      FrameLayout symbioteFragment = (FrameLayout) venom.findViewById(R.id.symbiote_fragment);
      venomPeer.viewIds.bind(venomContainer, ViewInstrumentation.createFromType(87455));
      // In full-screen mode the root turns white and the background column fills the parent height
      // anchored to the top, and no dismiss touch listener is installed.
      if (venomPeer.fullScreen) {
        venom.setBackgroundColor(Color.WHITE);
        FrameLayout.LayoutParams layout =
            (FrameLayout.LayoutParams) venomBackground.getLayoutParams();
        layout.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layout.gravity = Gravity.TOP;
        venomBackground.setLayoutParams(layout);
      } else {
        // getRealSize reports the whole display, including areas such as system bars, so the
        // margin below is a share of the physical screen height.
        Point realSize = new Point();
        fragment.requireActivity().getWindowManager().getDefaultDisplay().getRealSize(
            realSize);
        int screenHeight = realSize.y;

        // The content starts a tenth of the screen height below the top.
        ViewGroup.MarginLayoutParams layout =
            (ViewGroup.MarginLayoutParams) venomBackground.getLayoutParams();
        int oldLeftMargin = layout.leftMargin;
        // Example: on a display 2000 pixels tall the top margin is 200; with 1999 pixels the
        // product 199.9 is truncated to 199.
        int newTopMargin = (int) (screenHeight * 0.1F);
        int oldRightMargin = layout.rightMargin;
        int oldBottomMargin = layout.bottomMargin;
        // Only the top margin changes; the left, right and bottom margins read above are written
        // back unchanged.
        layout.setMargins(oldLeftMargin, newTopMargin, oldRightMargin, oldBottomMargin);

        TraceCreation traceCreation = venomPeer.traceCreation;
        // The dismiss listener receives the screen height and the content frame, and is wrapped so
        // each touch it handles runs under a trace from the peer's traceCreation.
        DismissTouchListener listener = new DismissTouchListener(venomPeer, screenHeight, symbioteFragment);
        venomContainer.setOnTouchListener(new TracedTouchListener(traceCreation, listener));
      }

      Intent currentIntent = fragment.requireActivity().getIntent();
      // Content depends on the action: explore with a non-empty opa-query-string starts with input
      // and submits the query, explore without one shows default content, a trusted notification
      // tap may send contextual input, and any other action shows default content.
      if ("com.google.assistant.actions.LAUNCH_EXPLORE_ACTION".equals(currentIntent.getAction())) {
        String queryString = IntentExtras.getString("opa-query-string", IntentExtras.getExtras(currentIntent));
        if (!TextUtils.isEmpty(queryString)) {
          AccountId accountId = venomPeer.accountId;
          LiteBuilder builder = ContentFragmentArgs.DEFAULT_INSTANCE.toBuilder();
          // Whenever the builder's message is no longer mutable, ensureMutable is called before
          // any field is written; the same guard appears before each write below.
          if (!builder.message.isStillMutable()) {
            builder.ensureMutable();
          }
          ContentFragmentArgs.setStartWithInput((ContentFragmentArgs) builder.message);
          ContentFragmentArgs args = (ContentFragmentArgs) builder.build();
          AssistantContentFragment contentFragment = AssistantContentFragment.create(accountId, args);
          // The content fragment is placed in the symbiote_fragment container under the tag
          // symbiote_fragment before the query is handed to its peer.
          venomPeer.showContent(contentFragment, R.id.symbiote_fragment, "symbiote_fragment");
          contentFragment.getPeer().submitQuery(queryString, null, null, null);
        } else {
          ContentFragmentArgs args = ContentFragmentArgs.DEFAULT_INSTANCE;
          AccountId accountId = venomPeer.accountId;
          AssistantContentFragment contentFragment = AssistantContentFragment.create(accountId, args);
          venomPeer.showContent(contentFragment, R.id.symbiote_fragment, "symbiote_fragment");
        }
      } else if ("com.google.assistant.actions.NOTIFICATION_TAP_ACTION"
          .equals(currentIntent.getAction())
          && TrustedIntents.isTrusted(venomPeer.appContext, currentIntent, Binder.getCallingUid())) {
        Bundle notificationData = IntentExtras.getExtras(currentIntent);
        String notificationId = IntentExtras.getString(
            "notification-id",
            notificationData);
        // The token is null when the intent has no extras or no notification-opaque-token entry,
        // which sends the code to the default-content branch.
        byte[] notificationToken = notificationData != null
            ? notificationData.getByteArray("notification-opaque-token")
            : null;
        // Any non-zero open_mic_on_start value counts as true; a missing value defaults to 0.
        boolean openMicOnStart = notificationData != null
            ? notificationData.getInt("open_mic_on_start", 0) != 0
            : false;
        // Default content is shown when the microphone should open on start, the notification id
        // is null or empty, or the token is missing. Example: id present, token present and
        // open_mic_on_start 0 builds and sends the contextual input instead.
        if (openMicOnStart || TextUtils.isEmpty(notificationId) || notificationToken == null) {
          AccountId accountId = venomPeer.accountId;
          ContentFragmentArgs args = ContentFragmentArgs.DEFAULT_INSTANCE;
          AssistantContentFragment contentFragment = AssistantContentFragment.create(accountId, args);
          venomPeer.showContent(contentFragment, R.id.symbiote_fragment, "symbiote_fragment");
        } else {
          AccountId accountId = venomPeer.accountId;
          LiteBuilder builder = ContentFragmentArgs.DEFAULT_INSTANCE.toBuilder();
          if (!builder.message.isStillMutable()) {
            builder.ensureMutable();
          }
          ContentFragmentArgs.setStartWithInput((ContentFragmentArgs) builder.message);
          ContentFragmentArgs args = (ContentFragmentArgs) builder.build();
          AssistantContentFragment contentFragment = AssistantContentFragment.create(accountId, args);
          venomPeer.showContent(contentFragment, R.id.symbiote_fragment, "symbiote_fragment");
          InputController inputController = contentFragment.getPeer().inputController;
          // Input is prepared on the freshly shown content fragment's controller before sendInput
          // is called at the end of this branch.
          inputController.prepareInput(true, true);

          // Passes the notification's id and opaque token to the assistant as contextual input.
          LiteBuilder transformedInput = AssistantInput.DEFAULT_INSTANCE.toBuilder();
          LiteBuilder contextualInput = ContextualInput.DEFAULT_INSTANCE.toBuilder();
          if (!contextualInput.message.isStillMutable()) {
            contextualInput.ensureMutable();
          }
          ContextualInput contextualInputMessage = (ContextualInput) contextualInput.message;
          // Each field write also sets its presence bit in bitField0: bit 1 for inputType here,
          // bits 1 and 2 for the TypedParam's typeUrl and value, and bits 1 and 4 for the
          // request's id and token.
          contextualInputMessage.bitField0 |= 1;
          contextualInputMessage.inputType = "notification.notification_request";
          LiteBuilder params = TypedParam.DEFAULT_INSTANCE.toBuilder();
          if (!params.message.isStillMutable()) {
            params.ensureMutable();
          }
          TypedParam paramsMessage = (TypedParam) params.message;
          paramsMessage.bitField0 |= 1;
          paramsMessage.typeUrl = "assistant.api.client_input.NotificationRequestParam";
          LiteBuilder notificationRequest = NotificationRequest.DEFAULT_INSTANCE.toBuilder();
          if (!notificationRequest.message.isStillMutable()) {
            notificationRequest.ensureMutable();
          }
          NotificationRequest requestMessage = (NotificationRequest) notificationRequest.message;
          // getClass throws NullPointerException on a null id; the isEmpty check above has already
          // excluded that case.
          notificationId.getClass();
          requestMessage.bitField0 |= 1;
          requestMessage.notificationId = notificationId;
          // ByteString.copyFrom copies the array, so later changes to the intent's byte array do
          // not reach the request.
          ByteString tokenBytes = ByteString.copyFrom(notificationToken);
          if (!notificationRequest.message.isStillMutable()) {
            notificationRequest.ensureMutable();
          }
          NotificationRequest requestWithToken = (NotificationRequest) notificationRequest.message;
          requestWithToken.bitField0 |= 4;
          requestWithToken.opaqueToken = tokenBytes;
          // The NotificationRequest is built and serialized to bytes, which become the
          // TypedParam's value next to its type URL, so the request travels as an encoded payload.
          ByteString requestParams = ((NotificationRequest) notificationRequest.build()).toByteString();
          if (!params.message.isStillMutable()) {
            params.ensureMutable();
          }
          TypedParam paramsWithValue = (TypedParam) params.message;
          paramsWithValue.bitField0 |= 2;
          paramsWithValue.value = requestParams;
          // The typed parameter is stored in the contextual input under the key
          // notification_request_params.
          contextualInput.putEntry("notification_request_params", (TypedParam) params.build());
          if (!transformedInput.message.isStillMutable()) {
            transformedInput.ensureMutable();
          }
          AssistantInput fullInput = (AssistantInput) transformedInput.message;
          ContextualInput input = (ContextualInput) contextualInput.build();
          // Null check on the built contextual input before it is placed in the AssistantInput.
          input.getClass();
          fullInput.input = input;
          fullInput.inputCase = 5;
          AssistantInput builtInput = (AssistantInput) transformedInput.build();
          // The assembled AssistantInput goes to the same controller that was prepared above.
          inputController.sendInput(builtInput);
        }
      } else {
        AccountId accountId = venomPeer.accountId;
        ContentFragmentArgs args = ContentFragmentArgs.DEFAULT_INSTANCE;
        AssistantContentFragment contentFragment = AssistantContentFragment.create(accountId, args);
        venomPeer.showContent(contentFragment, R.id.symbiote_fragment, "symbiote_fragment");
      }

      if (venom == null) {
        VenomFragmentEventDispatch.setEventListeners(this, getPeer());
      }
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.exit();
    return venom;
  }

  @Override
  public final LifecycleTracker getLifecycle() {
    return peerLifecycle;
  }

  @Override
  public final void onAttach(Activity activity) {
    // The Activity overload only wraps the base call in a trace; peer creation happens in the
    // Context overload.
    traceManager.enter();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.exit();
  }

  @Override
  public final void onDestroy() {
    // Teardown callbacks use a lifecycle scope that is closed on both paths instead of enter and
    // exit.
    TraceScope scope = traceManager.lifecycleScope();
    try {
      dispatchDestroy();
      VenomFragmentPeer venomPeer = getPeer();
      // Saving the opened timestamp returns a future; its failure is only logged with the given
      // message, so onDestroy does not wait for it or throw because of it.
      FutureLogger.logOnFailure("com/google/android/apps/assistant/go/venom/VenomFragmentPeer", "onDestroy", 478,
          venomPeer.appStateStore.updateData(new SaveOpenedTimestampFunction(venomPeer)),
          "Error saving app opened timestamp.");
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void setTrace(Trace trace, boolean fromArguments) {
    // Trace handling is delegated to traceManager; currentTrace reads back its trace field.
    traceManager.setTrace(trace, fromArguments);
  }

  @Override
  public final void setPendingTrace(Trace trace) {
    traceManager.pendingTrace = trace;
  }

  @Override
  public final VenomFragmentPeer getPeer() {
    // The peer exists only after the first onAttach and is withheld once onDetach has set
    // destroyed, so a call outside that window throws IllegalStateException.
    VenomFragmentPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  /**
   * Assigned once in onAttach and never replaced.
   */
  private VenomFragmentPeer peer;

  @Override
  public final Locale getLocale() {
    // The locale is derived from this fragment by FragmentLocales.
    return FragmentLocales.getLocale(this);
  }

  @Override
  public final void registerComponent(Class mixinKey, EventHandler mixinFactory) {
    mixinRegistry.register(mixinKey, mixinFactory);
  }

  @Deprecated
  @Override
  public final Context getPeerContext() {
    // The wrapper is created on first use and cached in wrappedContext, so later calls return the
    // same instance.
    if (wrappedContext == null) {
      wrappedContext = new LayoutContextWrapper(this, super.getContext());
    }
    return wrappedContext;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    traceManager.enter();
    try {
      // The view is recorded on the event root before listeners are registered and before
      // dispatchViewCreated runs.
      EventRoot.of(this).view = view;
      getPeer();
      // Event listeners are bound to this fragment and its peer before the base dispatch step.
      VenomFragmentEventDispatch.setEventListeners(this, getPeer());
      dispatchViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.exit();
  }

  @Override
  public final void setArguments(Bundle args) {
    Bundle originalArguments = this.arguments;
    // Arguments may be set once: passing the same Bundle again is allowed, while any different
    // Bundle after the first throws IllegalStateException.
    Preconditions.checkState(originalArguments == null || originalArguments == args, "Cannot overwrite fragment arguments. "
        + "See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
    super.setArguments(args);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    traceManager.enter();
    LayoutInflater inflater;
    try {
      LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a LayoutContextWrapper so views inflated through it receive
      // the wrapped context.
      inflater = base.cloneInContext(new LayoutContextWrapper(this, base));
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.exit();
    return inflater;
  }

  @Override
  public final void startActivityWithIntentCheck(Intent intent) {
    // Internal intents get the current trace attached, then the intent goes through this class's
    // startActivity, which applies its own internal check.
    if (IntentChecks.isInternal(intent, getContext().getApplicationContext())) {
      IntentTracing.attachTrace(intent);
    }
    startActivity(intent);
  }

  // Intents that stay inside the app carry the current trace.
  @Override
  public final void startActivity(Intent intent) {
    // An intent counts as internal when IntentChecks matches it against the application context;
    // external intents are started without a trace.
    if (IntentChecks.isInternal(intent, getContext().getApplicationContext())) {
      IntentTracing.attachTrace(intent);
    }
    super.startActivity(intent);
  }

  @Override
  public final void onAttach(Context context) {
    try {
      traceManager.enter();
      try {
        // A detached instance cannot be reused; attaching it again throws and a new fragment must
        // be created.
        if (destroyed) {
          throw new IllegalStateException("A Fragment cannot be attached more than once. "
              + "Instead, create a new Fragment instance.");
        }
        super.onAttach(context);
        // The component and peer are built only on the first attach, which also adds the lifecycle
        // observer only once.
        if (peer == null) {
          Object component;
          try {
            TraceSection createComponentSpan = Traces.beginSection(
                "com/google/android/apps/assistant/go/venom/VenomFragment", 98,
                VenomFragment.class, "CreateComponent");
            try {
              // A component of the wrong type raises ClassCastException here; the inner handler
              // closes the span and rethrows, and the outer handler turns it into an
              // IllegalStateException about a missing entry point.
              Object generatedComponent = (MediaSessionComponent) generatedComponent();
              component = generatedComponent;
            } catch (Throwable e) {
              try {
                createComponentSpan.close();
              } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
              }
              throw e;
            }
            createComponentSpan.close();
          } catch (ClassCastException e) {
            throw new IllegalStateException(
                "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, "
                    + "check that you're not missing the one for this class.",
                e);
          }
          TraceSection createPeerSpan = Traces.beginSection(
              "com/google/android/apps/assistant/go/venom/VenomFragment", 103,
              VenomFragment.class, "CreatePeer");
          try {
            AppComponent appComponent = ((MediaSessionComponent) component).appComponent;
            Context appContext = appComponent.contextModule.applicationContext;
            BackgroundExecutor backgroundExecutor = (BackgroundExecutor) appComponent.backgroundExecutorProvider.get();
            // Flag values come from the flag store under the com.google.android.apps.assistant
            // namespace; string flags 67 and 24 must be non-null or checkNotNull throws.
            String flag67Value = ((FlagStore) appComponent
                .flags().flagsProvider.get())
                .get("com.google.android.apps.assistant", "67")
                .stringValue();
            Preconditions.checkNotNull(flag67Value);
            StorageDependencies sessionModule = ((MediaSessionComponent) component).sessionModule;
            AccountId accountId = sessionModule.accountId();
            AccountStore accountStore = appComponent.accountStore();
            Object settingsClient = appComponent.userSettingsClient();
            AccountCache accountCache = (AccountCache) appComponent.accountCacheProvider.get();
            BackgroundExecutor selectorExecutor = (BackgroundExecutor) appComponent.backgroundExecutorProvider.get();
            UserSettingsClient userSettingsClient = (UserSettingsClient) settingsClient;
            // The selector combines the account store, settings client, account cache and a
            // background executor; onCreate later uses its store and executor to select the
            // account.
            AccountSelector accountSelector =
                new AccountSelector(accountStore, userSettingsClient, accountCache, selectorExecutor);
            String flag24Value = ((FlagStore) appComponent
                .flags().flagsProvider.get())
                .get("com.google.android.apps.assistant", "24")
                .stringValue();
            Preconditions.checkNotNull(flag24Value);
            long flag27Value = ((FlagStore) appComponent
                .flags().flagsProvider.get())
                .get("com.google.android.apps.assistant", "27")
                .longValue();
            // Several dependencies are wrapped with CachedProviders.cached instead of being
            // resolved here, while others are fetched from their providers at once.
            ContextHolder appUpdateManager = CachedProviders.cached(appComponent.appUpdateManagerProvider);
            Object updateNotifier = appComponent.updateNotifierProvider.get();
            SharedPreferences preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
            SystemInfo systemInfo = (SystemInfo) appComponent.systemInfoProvider.get();
            NotificationScheduler notificationScheduler =
                (NotificationScheduler) appComponent.notificationSchedulerProvider.get();
            String versionName = appComponent.versionName();
            // Flags 24 and 27 configure the UpdateChecker together with preferences, system info,
            // the notification scheduler and the app version name.
            UpdateChecker updateChecker = new UpdateChecker(flag24Value, flag27Value, appContext, appUpdateManager,
                (UpdateNotifier) updateNotifier, preferences, systemInfo, notificationScheduler, versionName);
            Object activityLauncher = sessionModule.activityLauncher();
            OnboardingState onboardingState = (OnboardingState) appComponent.onboardingStateProvider.get();
            FirstRunFlag firstRunFlag = (FirstRunFlag) appComponent.firstRunFlagProvider.get();
            InsetsHelper insetsHelper = new InsetsHelper();
            AppComponent sessionApp = sessionModule.appComponent;
            Context deviceContext = sessionApp.contextModule.applicationContext;
            boolean flagEnabled = sessionApp.flags().enabled();
            long flagVersion = sessionApp.flags().version();
            String deviceLocale = sessionApp.deviceLocale();
            String flag34Value = Flag34Supplier.flag34(sessionApp.flags());
            String sessionVersionName = sessionApp.versionName();
            AudioManager audioManager = sessionApp.audioManager();
            String flag13Value = Flag13Supplier.flag13(sessionApp.flags());
            boolean hasTelephony = sessionApp.hasTelephony();
            String buildType = BuildFlagSupplier.get(sessionApp.buildType());
            Optional darkMode = Optional.of((Boolean) sessionApp.darkModeProvider.get());
            boolean customFonts = sessionApp.customFontsEnabled();
            Optional customFontsFlag = Optional.of(new FlagHolder(customFonts));
            ClientFlags clientFlags =
                new ClientFlags(flag13Value, hasTelephony, buildType, darkMode, customFontsFlag);
            PackageManager packageManager = sessionApp.packageManager();
            // Device details from the session's app component feed a DeviceContext, which with the
            // history store and defaults builds the ClientInfoProvider.
            DeviceContext deviceInfo = new DeviceContext(deviceContext, flagEnabled, flagVersion, deviceLocale,
                flag34Value, sessionVersionName, audioManager, clientFlags, packageManager);
            HistoryStore historyStore = appComponent.historyStore();
            ClientInfoDefaults clientInfoDefaults = new ClientInfoDefaults();
            ClientInfoProvider clientInfoProvider =
                new ClientInfoProvider(deviceInfo, historyStore, clientInfoDefaults);
            SessionState sessionState = ((MediaSessionComponent) component).activityComponent.sessionState();
            BackgroundExecutor promoExecutor = (BackgroundExecutor) appComponent.backgroundExecutorProvider.get();
            SharedPreferences promoPreferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
            AccountStore promoAccountStore = appComponent.accountStore();
            ContextHolder lazyAccountCache = CachedProviders.cached(appComponent.accountCacheProvider);
            ContextHolder lazyPromoStore = CachedProviders.cached(appComponent.promoStoreProvider);
            ContextHolder lazyTimeSource = CachedProviders.cached(TimeSource.provider);
            // The promo manager gets its own executor, preferences and account store, plus cached
            // wrappers for the account cache, promo store and time source.
            PromoManager promoManager = new PromoManager(appContext, promoExecutor, promoPreferences,
                promoAccountStore, lazyAccountCache, lazyPromoStore, lazyTimeSource);
            PermissionHelper permissionHelper = appComponent.permissionHelper();
            ContextHolder peerAccountCache = CachedProviders.cached(appComponent.accountCacheProvider);
            HistoryStore peerHistoryStore = appComponent.historyStore();
            boolean fontsEnabled = appComponent.customFontsEnabled();

            MediaSessionComponent sessionComponent = (MediaSessionComponent) component;
            HandlerFactory handlerFactory = new HandlerFactory(appComponent, sessionModule, sessionComponent);
            SettingsStore settingsStore = (SettingsStore) sessionModule.settingsStoreProvider.get();
            // The handler set is sized for two additions: navigation handlers and share handlers,
            // each given a client built from its own actionContext call.
            ImmutableSet.Builder handlers = ImmutableSet.builderWithExpectedSize(2);
            ContextHolder navigationHandlers = ((MediaSessionComponent) component).navigationHandlersProvider;
            ActionContext navigationContext = ((MediaSessionComponent) component).actionContext();
            NavigationClient navigationClient = new NavigationClient(navigationContext);
            handlers.addAll(NavigationHandlersProvider.provide(navigationHandlers, navigationClient));
            ContextHolder shareHandlers = appComponent.shareHandlersProvider;
            ActionContext shareContext = ((MediaSessionComponent) component).actionContext();
            ShareClient shareClient = new ShareClient(shareContext);
            handlers.addAll(ShareHandlersProvider.provide(shareHandlers, shareClient));
            ImmutableSet handlerSet = handlers.build();
            EventLogger eventLogger = (EventLogger) sessionModule.eventLoggerProvider.get();
            LogSinkConfig logSinkConfig =
                (LogSinkConfig) ((MediaSessionComponent) component).logSinkConfigProvider.get();
            // One absent Optional is used for the config conversion, the validation call and the
            // logger configuration alike.
            Optional absent = Optional.absent();
            Optional configOptional = ConfigOptionals.fromConfig(absent);
            ConfigChecks.validate(absent, absent);
            LoggerConfig loggerConfig = new LoggerConfig(logSinkConfig, absent, configOptional, appContext);
            FontConfig fontConfig = ComponentProvider.create(handlerFactory, settingsStore, handlerSet,
                ImmutableSet.copyOf(LoggingConverterSetProvider.provide(new LogEventConverter(eventLogger, loggerConfig))));
            Object fontConfigBuilder = new FontConfigBuilder(fontConfig);
            // When custom fonts are disabled a NoOpFontLoader is supplied; otherwise the builder
            // wrapping the component's FontConfig is used.
            Optional fontConfigProvider = Optional.of(!fontsEnabled ? new NoOpFontLoader() : fontConfigBuilder);
            PackageManager peerPackageManager = appComponent.packageManager();
            LanguageSettings languageSettings = ((MediaSessionComponent) component).languageSettings();
            SubscriptionMixin subscriptionMixin =
                (SubscriptionMixin) ((MediaSessionComponent) component).subscriptionMixinProvider.get();
            TraceCreation traceCreation = (TraceCreation) sessionModule.traceCreationProvider.get();
            BaseFragment hostFragment = ((MediaSessionComponent) component).fragment;
            // The component's fragment must be a VenomFragment; any other type fails with an
            // injection error naming the peer class.
            if (hostFragment instanceof VenomFragment) {
              VenomFragment venomFragment = (VenomFragment) hostFragment;
              Preconditions.checkNotNull(venomFragment);
              Class<ExploreActivity> exploreActivityClass = ExploreActivity.class;
              Class<SettingsActivity> settingsActivityClass = SettingsActivity.class;
              AccountId optInAccountId = sessionModule.accountId();
              Object optInClient = appComponent.userSettingsClient();
              CacheStore dataSourceCache = appComponent.cacheStore();
              AccountResolver optInAccountResolver = sessionModule.accountResolver();
              UserSettingsClient optInSettingsClient = (UserSettingsClient) optInClient;
              OptInSettings optInSettings =
                  new OptInSettings(optInAccountId, optInSettingsClient, dataSourceCache, optInAccountResolver);
              ViewInstrumentation viewInstrumentation =
                  (ViewInstrumentation) appComponent.viewInstrumentationProvider.get();
              SystemInfo peerSystemInfo = (SystemInfo) appComponent.systemInfoProvider.get();
              AccountResolver accountResolver = appComponent.accountResolver();
              boolean lowEndDevice = appComponent.lowEndDevice();
              boolean darkModeEnabled = (Boolean) appComponent.darkModeProvider.get();
              String peerVersionName = appComponent.versionName();
              // Constructs the peer with the activity classes, the dependencies gathered above and
              // the host fragment from the component.
              peer = new VenomFragmentPeer(exploreActivityClass, settingsActivityClass, appContext,
                  backgroundExecutor, flag67Value, accountId,
                  accountSelector, updateChecker,
                  (ActivityLauncher) activityLauncher, onboardingState,
                  firstRunFlag, insetsHelper,
                  clientInfoProvider, sessionState,
                  promoManager, permissionHelper,
                  peerAccountCache, peerHistoryStore,
                  fontConfigProvider, peerPackageManager,
                  languageSettings, subscriptionMixin,
                  traceCreation, venomFragment, optInSettings,
                  viewInstrumentation, peerSystemInfo, accountResolver,
                  lowEndDevice, darkModeEnabled, peerVersionName);
            } else {
              throw new IllegalStateException(
                  Messages.injectionFailure(hostFragment,
                      VenomFragmentPeer.class,
                      "Attempt to inject a Fragment wrapper of type "));
            }
          } catch (Throwable e) {
            try {
              createPeerSpan.close();
            } catch (Throwable suppressed) {
              e.addSuppressed(suppressed);
            }
            throw e;
          }
          createPeerSpan.close();
          // The observer links traceManager and the peer's lifecycle tracker and is added only
          // after the peer has been built.
          lifecycleRegistry.addObserver(new PeerLifecycleObserver(traceManager, peerLifecycle));
        }
      } catch (Throwable e) {
        try {
          Tracing.exit();
        } catch (Throwable suppressed) {
          e.addSuppressed(suppressed);
        }
        throw e;
      }
      Tracing.exit();
    } catch (Throwable undeclared) {
      // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Cached by getPeerContext.
   */
  private Context wrappedContext;

  @Override
  public final Context getContext() {
    // Returns null while the fragment has no base context; otherwise callers always receive the
    // cached wrapped context.
    if (super.getContext() == null) {
      return null;
    } else {
      return getPeerContext();
    }
  }

  @Override
  public final HandlerSet getComponent(HandlerKey mixinKey) {
    // Lookups go to the same registry filled by registerComponent.
    return mixinRegistry.lookup(mixinKey);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    traceManager.enter();
    try {
      dispatchCreate(savedInstanceState);
      VenomFragmentPeer venomPeer = getPeer();
      BaseFragment fragment = venomPeer.fragment;
      // The back callback is registered with the fragment as its lifecycle owner, so the
      // dispatcher only invokes it while the fragment is at least started and removes it when the
      // fragment is destroyed.
      fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment, venomPeer.backPressedCallback);
      AccountSelector accountSelector = venomPeer.accountSelector;
      AccountId accountId = venomPeer.accountId;
      // The account is read from the store and then passed to SelectAccountFunction on the
      // selector's executor; a failed future is only logged as selecting account.
      PendingResult future = FutureTransforms.transform(accountSelector.accountStore.getAccount(accountId),
          new SelectAccountFunction(accountSelector), accountSelector.executor);
      FutureLogger.logOnFailure("com/google/android/apps/assistant/go/venom/VenomFragmentPeer", "onCreate", 348,
          future, "selecting account");
      SubscriptionMixin subscriptionMixin = venomPeer.subscriptionMixin;
      OptInSettings optInSettings = venomPeer.optInSettings;
      CacheStore dataSourceCache = optInSettings.dataSourceCache;
      OptInSettingCallable optInCallable = new OptInSettingCallable(optInSettings);
      // Opt-in settings are exposed as a data source cached under the name OptInDataSource and
      // delivered to the peer's optInCallback.
      DataSource optInSource = new DataSource(dataSourceCache, optInCallable, "OptInDataSource");
      CacheStrategy cacheStrategy = CacheStrategy.DONT_CARE;
      subscriptionMixin.subscribe(optInSource, cacheStrategy, venomPeer.optInCallback);
      FirstRunFlag firstRunFlag = venomPeer.firstRunFlag;
      // The first-run value is read, then cleared if true, so only this launch passes true to the
      // welcome data source and later launches pass false.
      boolean firstRun = firstRunFlag.pendingValue.get();
      if (firstRun) {
        firstRunFlag.set(false);
      }
      subscriptionMixin.subscribe(venomPeer.welcomeDataSource.create(firstRun), cacheStrategy,
          venomPeer.welcomeCallback);
      // A fresh creation stamps the current time; a restored one uses the saved value, falling
      // back to the current time if the key is missing.
      if (savedInstanceState == null) {
        venomPeer.lastOpenedTimestamp = venomPeer.clock.now().toEpochMilli();
      } else {
        venomPeer.lastOpenedTimestamp = savedInstanceState.getLong("UserAppLastOpenedTimestamp",
            venomPeer.clock.now().toEpochMilli());
      }
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.exit();
  }

  @Override
  public final void onDestroyView() {
    TraceScope scope = traceManager.lifecycleScope();
    try {
      dispatchDestroyView();
      // The mixin registry is cleared only when no view remains after the base dispatch step.
      if (getView() == null) {
        this.mixinRegistry.clear();
      }
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void onDetach() {
    TraceScope scope = traceManager.lifecycleScope();
    try {
      dispatchDetach();
      // destroyed is set after dispatchDetach, so code reached from that dispatch step can still
      // obtain the peer.
      destroyed = true;
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    traceManager.enter();
    try {
      dispatchSaveInstanceState(outState);
      // Stored under the same key onCreate reads back when the fragment is restored.
      outState.putLong("UserAppLastOpenedTimestamp", getPeer().lastOpenedTimestamp);
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.exit();
  }

  @Override
  public final void onResume() {
    traceManager.enter();
    try {
      dispatchResume();
      VenomFragmentPeer venomPeer = getPeer();
      // The peer refreshes only when its refreshOnResume flag is set, then handles the resume and
      // a ResumedEvent is sent to the fragment.
      if (venomPeer.refreshOnResume) {
        venomPeer.refresh();
      }
      venomPeer.onResumed();
      FragmentEvents.send(ResumedEvent.INSTANCE, venomPeer.fragment);
    } catch (Throwable e) {
      try {
        Tracing.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.exit();
  }

  @Override
  public final Trace currentTrace() {
    return traceManager.trace;
  }

  @Override
  protected final FragmentComponentManager createComponentManager() {
    // Component manager for this fragment, created with the flag set to true.
    return new FragmentComponentManager(this, true);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generics are erased, so this cast performs no check and the original throwable is thrown
    // unchanged, checked or not.
    throw (T) thrown;
  }
}
