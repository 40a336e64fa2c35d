/*
 * Hosts the assistant content screen as a fragment that delegates nearly all behaviour to one
 * AssistantContentFragmentPeer. onAttach(Context) builds that peer once, from the injected
 * MediaSessionComponent, together with the table of client operation handlers. The later lifecycle
 * callbacks first run the matching base class dispatch step and then act on the peer: onCreate
 * resets session state, onCreateView subscribes to account data and builds the view, onViewCreated
 * registers event listeners and adds the input child fragment, and onPause, onStop and
 * onDestroyView wind down playback, timeouts and session logging. getPeer is the one shared access
 * point, and it throws before the first attach and after onDestroy. Each lifecycle method is
 * bracketed by a trace enter/exit or a trace scope that is closed exactly once.
 */
package com.google.android.libraries.assistant.symbiote.contents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleRegistry;

import com.google.android.libraries.assistant.symbiote.inputui.impl.InputUiFragment;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

import unnamed.AccountDataCallbacks;
import unnamed.AccountDataSource;
import unnamed.AccountErrorFallback;
import unnamed.AccountFetcher;
import unnamed.AccountId;
import unnamed.ActionDispatcher;
import unnamed.ActionsHandler;
import unnamed.ActivityComponent;
import unnamed.ActivityScoped;
import unnamed.AppComponent;
import unnamed.AssistantContentFragmentPeer;
import unnamed.AssistantContentView;
import unnamed.BackgroundExecutor;
import unnamed.BackgroundStateSupplier;
import unnamed.BaseFragment;
import unnamed.CacheEntry;
import unnamed.CacheKey;
import unnamed.CacheStore;
import unnamed.CachedDataSource;
import unnamed.CachedProviders;
import unnamed.CallbackMixin;
import unnamed.CancelReason;
import unnamed.CancelReasonExtension;
import unnamed.CardEvent;
import unnamed.CardEventListener;
import unnamed.CardRenderer;
import unnamed.CardRendererFactory;
import unnamed.ClientController;
import unnamed.ClientIds;
import unnamed.ClientOpDispatcher;
import unnamed.ComponentManagerHolder;
import unnamed.ConfigMessage;
import unnamed.ConnectivityCallback;
import unnamed.ConnectivityListener;
import unnamed.ConnectivityMonitor;
import unnamed.ContentActionEvent;
import unnamed.ContentActionEventListener;
import unnamed.ContentEvent;
import unnamed.ContentEventListener;
import unnamed.ContentFragmentArgs;
import unnamed.ContentHost;
import unnamed.ContentViewState;
import unnamed.ContextHolder;
import unnamed.CredentialStore;
import unnamed.CredentialUpdateHandler;
import unnamed.DismissEvent;
import unnamed.DismissEventListener;
import unnamed.DisplayConfig;
import unnamed.DisplayEvent;
import unnamed.DisplayEventListener;
import unnamed.EventHandler;
import unnamed.EventHandlerOwner;
import unnamed.EventHandlerRegistry;
import unnamed.EventHandlers;
import unnamed.EventLogger;
import unnamed.EventRoot;
import unnamed.ExtensionField;
import unnamed.FeedbackCallbacks;
import unnamed.FeedbackManager;
import unnamed.FlagBuilder;
import unnamed.FlagStore;
import unnamed.FragmentComponentManager;
import unnamed.FragmentCreation;
import unnamed.FragmentLocales;
import unnamed.FragmentProtoArgs;
import unnamed.FragmentTraceManager;
import unnamed.FutureTransforms;
import unnamed.HandlerKey;
import unnamed.HandlerMap;
import unnamed.HandlerSet;
import unnamed.HasTrace;
import unnamed.HeaderActionEvent;
import unnamed.HeaderActionEventListener;
import unnamed.HeaderEvent;
import unnamed.HeaderEventListener;
import unnamed.ImmediateFutures;
import unnamed.InputEvent;
import unnamed.InputEventListener;
import unnamed.InputModeEvent;
import unnamed.InputModeEventListener;
import unnamed.InputStateEvent;
import unnamed.InputStateEventListener;
import unnamed.InputUiArgument;
import unnamed.InsetsController;
import unnamed.InteractionController;
import unnamed.InteractionEvent;
import unnamed.InteractionEventListener;
import unnamed.IntentChecks;
import unnamed.IntentTracing;
import unnamed.LayoutContextWrapper;
import unnamed.LifecycleTracker;
import unnamed.LocaleAware;
import unnamed.LocalizedFormats;
import unnamed.LogCategory;
import unnamed.LogConstants;
import unnamed.LogEventType;
import unnamed.LoggedEvent;
import unnamed.LoggingEvent;
import unnamed.LoggingEventListener;
import unnamed.MediaSessionComponent;
import unnamed.Messages;
import unnamed.ModifySettingHandler;
import unnamed.PeerContext;
import unnamed.PeerHolder;
import unnamed.PeerLifecycleObserver;
import unnamed.PendingResult;
import unnamed.PendingResultSupplier;
import unnamed.PermissionRequester;
import unnamed.PersistentStore;
import unnamed.PlaybackCoordinator;
import unnamed.ProcessSettingsHandler;
import unnamed.ProtoBundles;
import unnamed.QueryEvent;
import unnamed.QueryEventListener;
import unnamed.RecordFeedbackHandler;
import unnamed.RenderedCards;
import unnamed.RequestPermissionHandler;
import unnamed.ResourceLoader;
import unnamed.ResponseEvent;
import unnamed.ResponseEventListener;
import unnamed.ResultFunction;
import unnamed.ResultWrapper;
import unnamed.SendTextMessageHandler;
import unnamed.SessionEndEvent;
import unnamed.SessionEvents;
import unnamed.SessionState;
import unnamed.SessionTracker;
import unnamed.SetRatingHandler;
import unnamed.SettingModifiers;
import unnamed.SettingsClient;
import unnamed.SettingsConfig;
import unnamed.SettingsProcessor;
import unnamed.SettingsStore;
import unnamed.ShowRenderedCardHandler;
import unnamed.StorageDependencies;
import unnamed.StoreFactory;
import unnamed.StoreOptions;
import unnamed.SubscriptionMixin;
import unnamed.TextMessenger;
import unnamed.ThirdPartyExitIndicatorHandler;
import unnamed.ThirdPartyStartIndicatorHandler;
import unnamed.ThreadUtil;
import unnamed.TimeSource;
import unnamed.Trace;
import unnamed.TraceRunnableExecutor;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Traces;
import unnamed.Tracing;
import unnamed.UserStatusRepository;
import unnamed.UserStatusService;
import unnamed.ViewActionEvent;
import unnamed.ViewActionEventListener;
import unnamed.ViewEvent;
import unnamed.ViewEventListener;
import unnamed.YoutubeInteractionTracker;
import unnamed.LiteBuilder;

/**
 * Every getPeer call in these callbacks depends on onAttach(Context) having already run; destroyed
 * is set in onDestroy, which closes that access.
 */
public final class AssistantContentFragment extends TikTok_AssistantContentFragment
        implements PeerHolder, ComponentManagerHolder, ActivityScoped, LocaleAware, HasTrace,
        EventHandlerOwner {

    /**
     * getLifecycle returns this tracker, and onAttach passes it with traceManager to the
     * PeerLifecycleObserver it registers.
     */
    private final LifecycleTracker lifecycleCallbacks = new LifecycleTracker(this);

    /**
     * Holds the components added through registerComponent and read by getComponent; onStart
     * empties it when the fragment has no view.
     */
    private final EventHandlerRegistry peerRegistry = new EventHandlerRegistry();

    /**
     * Becomes true only in onDestroy, and only after dispatchDestroy returns normally; from then
     * on getPeer throws and onAttach refuses a new attach.
     */
    private boolean destroyed;

    /**
     * Created lazily by getPeerContext on its first call and reused afterwards; getContext returns
     * it whenever the base context is non-null.
     */
    private Context wrappedContext;

    /**
     * Null until the first onAttach(Context) builds it; no code in this class sets it back to
     * null, so a later attach of the same live instance reuses it.
     */
    private AssistantContentFragmentPeer peer;

    /**
     * Only checks that it runs on the main thread via ThreadUtil.ensureMainThread; the account id
     * and proto arguments come from create instead.
     */
    @Deprecated
    public AssistantContentFragment() {
        super();
        ThreadUtil.ensureMainThread();
    }

    /**
     * Marks the instance as factory-made, records the account id on the component manager and
     * stores args as proto arguments. onAttach later fails with an IllegalArgumentException if the
     * component's argument bundle lacks the proto argument, and this factory is the path here that
     * provides one.
     */
    public static AssistantContentFragment create(AccountId accountId, ContentFragmentArgs args) {
        AssistantContentFragment result = new AssistantContentFragment();
        FragmentCreation.markFromFactory(result);
        FragmentComponentManager.setAccountId(result, accountId);
        FragmentProtoArgs.put(result, args);
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // enter is matched by exactly one Tracing.exit on both the normal and the
        // exceptional exit. If exit fails while an exception is already propagating, its
        // failure is added as suppressed, so the original exception is the one thrown. The other
        // lifecycle methods follow the same rule.
        traceManager.enter();
        AssistantContentView result;
        try {
            // The base dispatch runs first; getPeer then throws an IllegalStateException if
            // onAttach has not yet built the peer.
            dispatchCreateView(inflater, container, savedInstanceState);
            AssistantContentFragmentPeer peer = getPeer();
            SubscriptionMixin subscriptions = peer.subscriptions;
            AccountDataSource accountDataSource = peer.accountDataSource;
            // The fetch for the data source's account id starts here, eagerly, before any cache
            // lookup below.
            PendingResult accountFuture = accountDataSource.accountFetcher.fetch(accountDataSource.accountId);
            ResultFunction wrapInOptional = value -> Optional.of(value);
            BackgroundExecutor executor = accountDataSource.executor;
            // Both the wrap into Optional and the fallback for any Throwable run on the data
            // source's executor. A failed fetch is passed to AccountErrorFallback to produce the
            // result.
            PendingResult accountResult = FutureTransforms.catching(
                    FutureTransforms.transform(accountFuture, wrapInOptional, executor), Throwable.class,
                    new AccountErrorFallback(), executor);
            // The cache entry is keyed by the client controller's current key and named
            // "account_data"; its supplier only wraps the single pending result created above each
            // time it is called, and never starts a new fetch.
            CacheKey cacheKey = accountDataSource.clientController.currentKey();
            CacheStore cacheStore = accountDataSource.cacheStore;
            PendingResultSupplier resultSupplier = () -> new ResultWrapper(accountResult);
            CacheEntry cacheEntry = new CacheEntry(cacheStore, resultSupplier, "account_data");
            // Account data results from the cached source, run on the same executor, are delivered
            // to AccountDataCallbacks bound to the peer for as long as the SubscriptionMixin keeps
            // the subscription.
            subscriptions.subscribe(new CachedDataSource(cacheKey, cacheEntry, executor),
                    new AccountDataCallbacks(peer));
            FeedbackManager feedbackManager = peer.feedbackManager;
            // The feedback subscription is added only when feedbackManager.enabled is true;
            // otherwise no feedback callbacks are registered for this view.
            if (feedbackManager.enabled) {
                subscriptions.subscribe(feedbackManager.dataSource(), new FeedbackCallbacks(peer));
            }
            PeerContext peerContext = peer.peerContext;
            boolean compactMode = peer.compactMode;
            // The view is built on peerContext, and compactMode is copied onto its peer before
            // that peer is stored in peer.contentViewPeer, so render sees the final mode.
            result = new AssistantContentView(peerContext);
            result.peer().compactMode = compactMode;
            peer.contentViewPeer = result.peer();
            // The order matters: render uses contentViewPeer set just above, contentHost learns
            // the view is ready only after rendering, and the interaction starts last with the
            // start event from LogConstants.
            peer.render();
            peer.contentHost.onViewReady();
            peer.interactionController.startInteraction(LogConstants.startEvent());
        } catch (Throwable t) {
            try {
                Tracing.exit();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
        return result;
    }

    /**
     * Returns the LifecycleTracker field, not the lifecycleRegistry that onAttach(Context) adds
     * the PeerLifecycleObserver to.
     */
    @Override
    public final LifecycleTracker getLifecycle() {
        return lifecycleCallbacks;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Only traces the base call; the peer is built in onAttach(Context), not here.
        traceManager.enter();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                Tracing.exit();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
    }

    @Override
    public final void onPause() {
        traceManager.enter();
        try {
            // The base pause runs first, then the peer is marked as in the background before any
            // playback decision.
            dispatchPause();
            AssistantContentFragmentPeer peer = getPeer();
            peer.setInBackground(true);
            AssistantContentFragmentPeer.logger.atInfo()
                    .withLogSite("com/google/android/libraries/assistant/symbiote/contents/AssistantContentFragmentPeer",
                            "onPause", 431, "AssistantContentFragmentPeer.java")
                    .log("AssistantContentFragmentPeer#onPause");
            // Playback is paused only when stateChecker reports contentHost in state SHOWING. Release
            // and the timeout cancel run on every pause.
            if (peer.stateChecker.isInState(peer.contentHost, ContentHost.SHOWING)) {
                peer.playbackCoordinator.pause(true, false);
            }
            peer.playbackCoordinator.release();
            // Cancelling here means a pending timeout does not run while the fragment is paused;
            // onStop cancels it again.
            peer.timeoutTracker.cancel();
        } catch (Throwable t) {
            try {
                Tracing.exit();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
    }

    @Override
    public final void setTrace(Trace trace, boolean fromArguments) {
        // setTrace applies the trace immediately, while setPendingTrace only stores it as
        // pending.
        traceManager.setTrace(trace, fromArguments);
    }

    @Override
    public final void setPendingTrace(Trace trace) {
        // Stored without being applied; currentTrace keeps returning traceManager.trace until
        // setTrace is called.
        traceManager.pendingTrace = trace;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // The base class handles the result first; the peer's PermissionRequester is then used for
        // logging and for the stored callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PermissionRequester requester = getPeer().permissionRequester;

        // Empty permission and grant arrays are how the platform reports an interrupted request;
        // in that case nothing is logged and no callback runs.
        if (permissions.length != 0 || grantResults.length != 0) {
            // Starts true and is ANDed with each result, so it stays true only if every permission
            // is granted. Example: grantResults {GRANTED, DENIED} gives true & true = true, then
            // true & false = false. With permissions empty but grantResults not, the loop does not
            // run and granted stays true.
            boolean granted = true;

            for (int i = 0; i < permissions.length; i++) {
                granted = granted & (grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }

            // One log event per result: the granted type with value 1, or the denied type with
            // value 8, both in the AS_PERMISSION_PROMPT category.
            if (granted) {
                EventLogger logger = requester.logger;
                logger.log(new LoggedEvent(new LogEventType("AS_PERMISSION_GRANTED", true, 125,
                        LogCategory.AS_PERMISSION_PROMPT, new int[]{124}, LogConstants.defaultTarget,
                        LogConstants.defaultSettings)).withValue(1));
            } else {
                EventLogger logger = requester.logger;
                logger.log(new LoggedEvent(new LogEventType("AS_PERMISSION_DENIED", false, 126,
                        LogCategory.AS_PERMISSION_PROMPT, new int[]{124}, LogConstants.defaultTarget,
                        LogConstants.defaultSettings)).withValue(8));
            }

            // The request code is mapped through PermissionRequester.callbackKey to find the
            // Consumer stored for it; when no entry exists, the result is only logged.
            int callbackKey = PermissionRequester.callbackKey(requestCode);

            SparseArray requestMap = requester.callbacks;

            if (requestMap.get(callbackKey) != null) {
                Consumer handler = (Consumer) requestMap.get(callbackKey);
                Preconditions.checkNotNull(handler);
                // The Consumer receives the combined boolean, not the per-permission results.
                handler.accept(granted);
            }
        }
    }

    @Override
    public final void onResume() {
        // Uses a lifecycle TraceScope instead of enter/exit; the scope is closed once on either
        // the normal or the exceptional path.
        TraceScope scope = traceManager.lifecycleScope();
        try {
            dispatchResume();
            YoutubeInteractionTracker tracker = getPeer().youtubeTracker;
            AtomicBoolean youtubeInteractionOpen = tracker.interactionOpen;
            // A resume while the tracker's interactionOpen flag is set is treated as the end of
            // that interaction: one closed event is logged and the flag cleared. A later resume
            // with no new interaction therefore logs nothing.
            if (youtubeInteractionOpen.get()) {
                EventLogger logger = tracker.logger;
                logger.log(new LoggedEvent(new LogEventType("AS_YOUTUBE_INTERACTION_CLOSED", false, 134,
                        LogCategory.AS_YOUTUBE_INTERACTION, new int[]{133}, LogConstants.defaultTarget,
                        LogConstants.defaultSettings)).withValue(1));
                youtubeInteractionOpen.set(false);
            }
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        traceManager.enter();
        try {
            // Records the fragment's root view on its EventRoot before any listener is registered.
            EventRoot.of(this).view = view;
            getPeer();
            AssistantContentFragmentPeer peer = getPeer();
            // Listeners are registered before dispatchViewCreated, so any event raised during that
            // call already has a handler. LoggingEventListener is the only one not bound to the
            // peer.
            EventHandlers.register(this, LoggingEvent.class, new LoggingEventListener());
            // Each listener below is bound to the same peer instance returned by getPeer, so
            // events reach the peer built in onAttach.
            EventHandlers.register(this, InputEvent.class, new InputEventListener(peer));
            EventHandlers.register(this, CardEvent.class, new CardEventListener(peer));
            EventHandlers.register(this, InteractionEvent.class, new InteractionEventListener(peer));
            EventHandlers.register(this, ResponseEvent.class, new ResponseEventListener(peer));
            EventHandlers.register(this, QueryEvent.class, new QueryEventListener(peer));
            EventHandlers.register(this, HeaderEvent.class, new HeaderEventListener(peer));
            EventHandlers.register(this, HeaderActionEvent.class, new HeaderActionEventListener(peer));
            EventHandlers.register(this, InputModeEvent.class, new InputModeEventListener(peer));
            EventHandlers.register(this, InputStateEvent.class, new InputStateEventListener(peer));
            EventHandlers.register(this, ContentEvent.class, new ContentEventListener(peer));
            EventHandlers.register(this, DismissEvent.class, new DismissEventListener(peer));
            EventHandlers.register(this, ContentActionEvent.class, new ContentActionEventListener(peer));
            EventHandlers.register(this, DisplayEvent.class, new DisplayEventListener(peer));
            EventHandlers.register(this, ViewEvent.class, new ViewEventListener(peer));
            EventHandlers.register(this, ViewActionEvent.class, new ViewActionEventListener(peer));
            dispatchViewCreated(view, savedInstanceState);
            AssistantContentFragmentPeer viewPeer = getPeer();
            // Content setup runs only after dispatchViewCreated, once the base view work is
            // complete.
            viewPeer.setUpContent();
            // The input bar is shown in the container that as_content holds for it, with its
            // keyboard icon.
            LiteBuilder inputArgument = InputUiArgument.DEFAULT_INSTANCE.toBuilder();
            // The builder must be made mutable before the field is written directly on its
            // message; build then produces the argument with keyboardEnabled set.
            inputArgument.ensureMutable();
            ((InputUiArgument) inputArgument.message).keyboardEnabled = true;
            // replace removes whatever fragment is already in input_ui_container, for example one
            // the fragment manager restored, and adds the new one tagged "input_ui". commitNow
            // applies this synchronously, so the child exists when onViewCreated returns.
            getChildFragmentManager().beginTransaction().replace(R.id.input_ui_container,
                    InputUiFragment.create(viewPeer.accountDataSource.accountId,
                            (InputUiArgument) inputArgument.build()), "input_ui").commitNow();
            // onAttach supplies a single-element list, so this loop makes at most one pass. Each
            // config whose expandedLayout is true sets the content layout height to the drawer
            // height dimension and the header's top margin to its dimension; with expandedLayout
            // false the layout keeps its inflated sizes.
            Iterator it = viewPeer.displayConfigs.iterator();
            while (it.hasNext()) {
                if (((DisplayConfig) it.next()).expandedLayout) {
                    Resources resources = view.getResources();
                    LinearLayout contentLayout = view.findViewById(R.id.as_content_layout);
                    ViewGroup.LayoutParams contentLayoutParams = contentLayout.getLayoutParams();
                    contentLayoutParams.height =
                            resources.getDimensionPixelSize(R.dimen.as_content_layout_drawer_height);
                    contentLayout.setLayoutParams(contentLayoutParams);

                    View headerContainer = view.findViewById(R.id.header_container);
                    // The cast requires header_container to sit directly inside a LinearLayout;
                    // any other parent makes this throw ClassCastException.
                    LinearLayout.LayoutParams headerContainerParams =
                            (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
                    headerContainerParams.topMargin =
                            resources.getDimensionPixelSize(R.dimen.as_content_header_top_margin);
                    headerContainer.setLayoutParams(headerContainerParams);
                }
            }
        } catch (Throwable t) {
            try {
                Tracing.exit();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
    }

    @Override
    public final void setArguments(Bundle args) {
        Bundle currentArguments = this.arguments;
        // Allows the first assignment, or a repeat with the very same Bundle instance; any other
        // bundle after arguments are set throws IllegalStateException.
        Preconditions.checkState(currentArguments == null || currentArguments == args,
                "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(args);
    }

    @Override
    public final void startActivityWithIntentCheck(Intent intent) {
        // Tracing is propagated only into intents that IntentChecks treats as internal.
        // startActivity repeats the check, so on this path an internal intent goes through
        // attachTrace twice.
        if (IntentChecks.isInternal(intent, getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }
        startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Intents that IntentChecks does not treat as internal are started unchanged, with no
        // trace attached.
        if (IntentChecks.isInternal(intent, getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final Locale getLocale() {
        // The locale comes from FragmentLocales for this fragment, not from Locale.getDefault.
        return FragmentLocales.getLocale(this);
    }

    @Override
    public final void registerComponent(Class peerClass, EventHandler component) {
        // Entries stay until onStart clears the registry, which happens only when the fragment has
        // no view at that point.
        peerRegistry.register(peerClass, component);
    }

    @Override
    @Deprecated
    public final Context getPeerContext() {
        // The base context present on the first call is wrapped and kept; later calls return the
        // same wrapper even if the base context changes.
        if (wrappedContext == null) {
            wrappedContext = new LayoutContextWrapper(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        traceManager.enter();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
            // Views inflated through the clone get a LayoutContextWrapper around the inflater's
            // context instead of the plain context.
            layoutInflater = result.cloneInContext(new LayoutContextWrapper(this, result));
        } catch (Throwable t) {
            try {
                Tracing.exit();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
        return layoutInflater;
    }

    @Override
    public final void onAttach(Context context) {
        // The outer catch rethrows any Throwable through sneakyThrow, so even checked exceptions
        // leave this method without being declared.
        try {
            this.traceManager.enter();
            try {
                // destroyed is true only after onDestroy, so attaching the same instance again
                // after destruction fails here, before the base attach runs.
                if (destroyed) {
                    throw new IllegalStateException(
                            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
                }
                super.onAttach(context);
                // The component and peer are built only on the first attach. A later attach of the
                // same instance that was not destroyed keeps the existing peer and does not
                // register a second PeerLifecycleObserver.
                if (this.peer == null) {
                    Object component;
                    try {
                        // Component creation is timed in a "CreateComponent" trace section. If the
                        // cast fails, the inner catch closes the section and rethrows, and the
                        // outer catch turns the ClassCastException into an IllegalStateException
                        // about a missing entry point.
                        TraceSection section = Traces.beginSection(
                                "com/google/android/libraries/assistant/symbiote/contents/AssistantContentFragment",
                                100, AssistantContentFragment.class, "CreateComponent");
                        try {
                            component = (MediaSessionComponent) generatedComponent();
                        } catch (Throwable t) {
                            try {
                                section.close();
                            } catch (Throwable t2) {
                                t.addSuppressed(t2);
                            }
                            throw t;
                        }
                        section.close();
                    } catch (ClassCastException e) {
                        throw new IllegalStateException(
                                "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                                e);
                    }
                    // Everything from reading the arguments to constructing the peer runs inside
                    // one "CreatePeer" trace section, which is closed on both normal and
                    // exceptional exit.
                    TraceSection section = Traces.beginSection(
                            "com/google/android/libraries/assistant/symbiote/contents/AssistantContentFragment",
                            105, AssistantContentFragment.class, "CreatePeer");
                    try {
                        MediaSessionComponent sessionComponent = (MediaSessionComponent) component;
                        AppComponent appComponent = sessionComponent.appComponent;
                        Bundle componentArguments = sessionComponent.fragmentArguments();
                        ExtensionRegistryLite registryLite =
                                (ExtensionRegistryLite) appComponent.extensionRegistryProvider.get();

                        // Fails with IllegalArgumentException when the component's argument bundle
                        // lacks the proto argument key, which is the case for fragments not built
                        // through create.
                        Preconditions.checkArgument(
                                componentArguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
                                "Proto @Argument for Fragment could not be found. @Arguments must be provided"
                                        + " using the Fragment#create(MessageLite argument) overload.");
                        // The argument is parsed with the app's extension registry, using the
                        // default instance as the prototype; requireNonNull then rejects a null
                        // result.
                        ContentFragmentArgs fragmentArgument = (ContentFragmentArgs) ProtoBundles.get(
                                componentArguments, "TIKTOK_FRAGMENT_ARGUMENT", ContentFragmentArgs.defaultInstance,
                                registryLite);
                        Objects.requireNonNull(fragmentArgument);

                        StorageDependencies dependencies = sessionComponent.sessionModule;
                        AccountId accountId = dependencies.accountId();
                        Object interactionController = dependencies.interactionController();
                        YoutubeInteractionTracker youtubeTracker =
                                (YoutubeInteractionTracker) dependencies.youtubeTrackerProvider.get();
                        SessionTracker sessionTracker =
                                (SessionTracker) dependencies.sessionTrackerProvider.get();
                        BackgroundStateSupplier backgroundState = dependencies.backgroundStateSupplier();
                        Object playbackCoordinator = sessionComponent.playbackCoordinator();
                        ResourceLoader resourceLoader = (ResourceLoader) appComponent.resourceLoaderProvider.get();
                        FeedbackManager feedbackManager = (FeedbackManager) dependencies.feedbackManagerProvider.get();
                        AccountId dataSourceAccountId = dependencies.accountId();
                        CacheStore cacheStore = appComponent.cacheStore();
                        ClientController dataSourceController =
                                (ClientController) dependencies.clientControllerProvider.get();
                        AccountFetcher accountFetcher = appComponent.accountFetcher();
                        BackgroundExecutor backgroundExecutor =
                                (BackgroundExecutor) appComponent.backgroundExecutorProvider.get();
                        // The account data source used by onCreateView gets its own accountId
                        // call, the app cache store, a client controller, the account fetcher and
                        // the background executor.
                        AccountDataSource accountDataSource = new AccountDataSource(dataSourceAccountId, cacheStore,
                                dataSourceController, accountFetcher, backgroundExecutor);
                        ClientController clientController =
                                (ClientController) dependencies.clientControllerProvider.get();
                        boolean streamingEnabled = appComponent.flags().streamingEnabled();
                        boolean historyEnabled = appComponent.flags().historyEnabled();
                        boolean contentFlagEnabled = ((FlagStore) appComponent.flags().flagsProvider.get())
                                .get("com.google.android.libraries.assistant.symbiote", "45365958").booleanValue();
                        LocalizedFormats.load(5, Locale.getDefault(), 2132017208);
                        LocalizedFormats.load(4, Locale.getDefault(), 2132017217);
                        Long.valueOf(((FlagStore) appComponent.flags().flagsProvider.get())
                                .get("com.google.android.libraries.assistant.symbiote", "9").longValue());
                        LocalizedFormats.load(6, Locale.getDefault(), 2132017216);
                        // ActionDispatcher wraps the session's ActionsHandler before both are
                        // handed to the peer.
                        ActionsHandler actionsHandler = (ActionsHandler) dependencies.actionsHandlerProvider.get();
                        ActionDispatcher actionDispatcher = new ActionDispatcher(actionsHandler);

                        BaseFragment injectedFragment = sessionComponent.fragment;
                        // The injected fragment must be an AssistantContentFragment; otherwise an
                        // IllegalStateException is thrown with a message from
                        // Messages.injectionFailure, and no peer is built.
                        if (!(injectedFragment instanceof AssistantContentFragment)) {
                            String message = Messages.injectionFailure(injectedFragment,
                                    AssistantContentFragmentPeer.class, "Attempt to inject a Fragment wrapper of type ");
                            throw new IllegalStateException(message);
                        }
                        AssistantContentFragment fragment = (AssistantContentFragment) injectedFragment;
                        Objects.requireNonNull(fragment);
                        TimeSource timeSource = TimeSource.system;
                        ContentViewState contentViewState = new ContentViewState();
                        AppComponent storageAppComponent = dependencies.appComponent;
                        UserStatusService userStatusService =
                                (UserStatusService) storageAppComponent.userStatusServiceProvider.get();
                        storageAppComponent.cacheStore();
                        StoreFactory storeFactory = (StoreFactory) storageAppComponent.storeFactoryProvider.get();
                        StoreOptions storeOptions = (StoreOptions) dependencies.storeOptionsProvider.get();
                        // User status is kept in a PersistentStore named "UserStatusStore", built
                        // from the app's store factory and the session's store options, and read
                        // through UserStatusRepository together with the status service.
                        PersistentStore userStatusStore = new PersistentStore("UserStatusStore", storeFactory,
                                storeOptions);
                        UserStatusRepository userStatusRepository =
                                new UserStatusRepository(userStatusService, userStatusStore);
                        SubscriptionMixin subscriptionMixin =
                                (SubscriptionMixin) sessionComponent.subscriptionMixinProvider.get();
                        PeerContext peerContext = sessionComponent.peerContext();
                        Object textMessenger = sessionComponent.textMessenger();
                        CardRenderer cardRenderer = (CardRenderer) sessionComponent.cardRendererProvider.get();
                        Object permissionRequester = sessionComponent.permissionRequester();
                        ActivityComponent activityComponent = sessionComponent.activityComponent;
                        InsetsController insetsController =
                                (InsetsController) activityComponent.insetsControllerProvider.get();
                        Activity activity = activityComponent.activity();
                        boolean expandedLayout = appComponent.isExpandedLayout();
                        // This single config, taken from isExpandedLayout, is what onViewCreated
                        // checks to decide whether to resize the content layout and header.
                        DisplayConfig displayConfig = new DisplayConfig(expandedLayout);
                        List displayConfigs = Collections.singletonList(displayConfig);
                        // The same true value backs enabledOption for the peer and, further down,
                        // the cardsEnabled option for rendered cards.
                        Boolean enabled = true;
                        Optional enabledOption = Optional.of(enabled);
                        BackgroundExecutor lightweightExecutor =
                                (BackgroundExecutor) appComponent.lightweightExecutorProvider.get();

                        // Client operation handlers, keyed by operation name.
                        FlagBuilder handlers = HandlerMap.builderWithExpectedSize(22);
                        Context appContext = appComponent.contextModule.applicationContext;
                        Object chatTextMessenger = sessionComponent.textMessenger();
                        String clientId = ClientIds.fromFlags(appComponent.flags());
                        TextMessenger chatMessenger = (TextMessenger) chatTextMessenger;
                        // Chat text messages use the session's text messenger, the application
                        // context and a client id read from the flags.
                        handlers.put("send_text_message.CHAT",
                                new SendTextMessageHandler(appContext, chatMessenger, clientId));
                        CredentialStore credentialStore = (CredentialStore) appComponent.credentialStoreProvider.get();
                        handlers.put("credential.UPDATE", new CredentialUpdateHandler(credentialStore));
                        ClientController settingsController =
                                (ClientController) dependencies.clientControllerProvider.get();
                        SettingsStore settingsStore = (SettingsStore) storageAppComponent.settingsStoreProvider.get();
                        // Settings processing gets a SettingsProcessor for this account, wrapped
                        // in a present Optional, plus a SettingsConfig built from the app's
                        // settings namespace.
                        Optional settingsProcessor =
                                Optional.of(new SettingsProcessor(settingsStore, dependencies.accountId()));
                        String settingsNamespace = appComponent.settingsNamespace();
                        SettingsConfig settingsConfig = new SettingsConfig(settingsNamespace);
                        handlers.put("configuration.PROCESS_SETTINGS",
                                new ProcessSettingsHandler(settingsController, settingsProcessor, settingsConfig));
                        BackgroundStateSupplier exitBackgroundState = dependencies.backgroundStateSupplier();
                        ClientController exitController =
                                (ClientController) dependencies.clientControllerProvider.get();
                        handlers.put("ui.THIRD_PARTY_EXIT_INDICATOR",
                                new ThirdPartyExitIndicatorHandler(exitBackgroundState, exitController));
                        BackgroundStateSupplier startBackgroundState = dependencies.backgroundStateSupplier();
                        ClientController startController =
                                (ClientController) dependencies.clientControllerProvider.get();
                        handlers.put("ui.THIRD_PARTY_START_INDICATOR",
                                new ThirdPartyStartIndicatorHandler(startBackgroundState, startController));
                        // Media keys map to handlers from the session component: PLAY_MEDIA and
                        // PREPARE_MEDIA use the playback handler, SET_RATING has its own handler,
                        // and every other media key uses the control handler.
                        handlers.put("media.NEXT", sessionComponent.mediaControlHandler());
                        handlers.put("media.PAUSE", sessionComponent.mediaControlHandler());
                        handlers.put("media.PLAY_MEDIA", sessionComponent.mediaPlaybackHandler());
                        handlers.put("media.PREPARE_MEDIA", sessionComponent.mediaPlaybackHandler());
                        handlers.put("media.PREVIOUS", sessionComponent.mediaControlHandler());
                        handlers.put("media.REPLAY_MEDIA_ITEM", sessionComponent.mediaControlHandler());
                        handlers.put("media.RESUME", sessionComponent.mediaControlHandler());
                        handlers.put("media.SEEK_RELATIVE", sessionComponent.mediaControlHandler());
                        handlers.put("media.SEEK_TO_POSITION", sessionComponent.mediaControlHandler());
                        Object ratingController = dependencies.interactionController();
                        BackgroundExecutor ratingExecutor =
                                (BackgroundExecutor) appComponent.lightweightExecutorProvider.get();
                        ConfigMessage configMessage = appComponent.configMessage();
                        ContextHolder playbackCoordinatorProvider = sessionComponent.playbackCoordinatorProvider;
                        // The rating handler runs its work with the lightweight executor and
                        // reaches playback through the coordinator provider rather than a fetched
                        // coordinator.
                        handlers.put("media.SET_RATING", new SetRatingHandler((InteractionController) ratingController,
                                ratingExecutor, appContext, configMessage, playbackCoordinatorProvider));
                        handlers.put("media.SET_REPEAT", sessionComponent.mediaControlHandler());
                        handlers.put("media.SHUFFLE", sessionComponent.mediaControlHandler());
                        handlers.put("media.STOP", sessionComponent.mediaControlHandler());
                        Object renderedCardSource = sessionComponent.renderedCardSourceProvider.get();
                        Optional cardsEnabled = Optional.of(enabled);
                        Trace traceContext = (Trace) dependencies.traceContextProvider.get();
                        // Rendered cards are created through RenderedCards with the card source,
                        // the enabled option and an executor built from the session's trace
                        // context.
                        CardRendererFactory cardRendererFactory = RenderedCards.create(renderedCardSource,
                                cardsEnabled, new TraceRunnableExecutor(traceContext));
                        handlers.put("ui.SHOW_RENDERED_CARD", new ShowRenderedCardHandler(cardRendererFactory));
                        FeedbackManager recordFeedbackManager =
                                (FeedbackManager) dependencies.feedbackManagerProvider.get();
                        handlers.put("feedback.RECORD_FEEDBACK", new RecordFeedbackHandler(recordFeedbackManager));
                        ClientController permissionController =
                                (ClientController) dependencies.clientControllerProvider.get();
                        BackgroundStateSupplier permissionBackgroundState = dependencies.backgroundStateSupplier();
                        handlers.put("device.REQUEST_PERMISSION",
                                new RequestPermissionHandler(permissionController, permissionBackgroundState));
                        ClientController modifySettingController =
                                (ClientController) dependencies.clientControllerProvider.get();
                        // The four setting sources are wrapped with CachedProviders.cached here rather than
                        // fetched from their providers.
                        ContextHolder systemSetting = CachedProviders.cached(appComponent.systemSettingProvider);
                        ContextHolder displaySetting = CachedProviders.cached(sessionComponent.displaySettingProvider);
                        ContextHolder audioSetting = CachedProviders.cached(appComponent.audioSettingProvider);
                        ContextHolder connectivitySetting = CachedProviders.cached(appComponent.connectivitySettingProvider);
                        SettingModifiers settingModifiers = new SettingModifiers(systemSetting, displaySetting,
                                audioSetting, connectivitySetting);
                        handlers.put("device.MODIFY_SETTING",
                                new ModifySettingHandler(modifySettingController, appContext, settingModifiers));
                        // The finished map is frozen into a HandlerMap, and ClientOpDispatcher
                        // gets it together with the lightweight executor; operations are looked up
                        // by the string keys above.
                        HandlerMap handlerMap = new HandlerMap(handlers.build());
                        ClientOpDispatcher clientOpDispatcher = new ClientOpDispatcher(lightweightExecutor, handlerMap);

                        ContextHolder hostProvider = dependencies.hostProvider;
                        CallbackMixin callbackMixin = (CallbackMixin) sessionComponent.callbackMixinProvider.get();
                        ConnectivityMonitor connectivityMonitor =
                                (ConnectivityMonitor) activityComponent.connectivityMonitorProvider.get();
                        boolean cardFlagEnabled = ((FlagStore) appComponent.flags().flagsProvider.get())
                                .get("com.google.android.libraries.assistant.symbiote", "52").booleanValue();
                        boolean hapticsEnabled = appComponent.flags().hapticsEnabled();
                        boolean suggestionsShown = appComponent.showSuggestions();
                        boolean feedbackShown = appComponent.showFeedback();
                        long timeoutMillis = ((FlagStore) appComponent.flags().flagsProvider.get())
                                .get("com.google.android.libraries.assistant.symbiote", "79").longValue();
                        long delayMillis = ((FlagStore) appComponent.flags().flagsProvider.get())
                                .get("com.google.android.libraries.assistant.symbiote", "45350646").longValue();
                        boolean roundedCorners = appComponent.useRoundedCorners();
                        boolean latencyLogged = appComponent.logLatency();
                        boolean edgeToEdgeEnabled = appComponent.flags().edgeToEdgeEnabled();
                        boolean screenKeptOn = appComponent.keepScreenOn();
                        // These casts run inside the CreatePeer section; if a provider returns
                        // another type, the ClassCastException closes the section and propagates
                        // out of onAttach.
                        PermissionRequester requester = (PermissionRequester) permissionRequester;
                        TextMessenger messenger = (TextMessenger) textMessenger;
                        PlaybackCoordinator coordinator = (PlaybackCoordinator) playbackCoordinator;
                        // Arguments are positional and must follow the peer constructor's
                        // parameter order exactly; several are booleans or longs next to each
                        // other, so a swap would still build a peer with the wrong settings.
                        this.peer = new AssistantContentFragmentPeer(fragmentArgument, accountId,
                                (InteractionController) interactionController, youtubeTracker, sessionTracker,
                                backgroundState, coordinator, resourceLoader, feedbackManager,
                                accountDataSource, clientController, streamingEnabled, historyEnabled,
                                contentFlagEnabled, actionDispatcher, fragment, contentViewState, userStatusRepository,
                                subscriptionMixin, peerContext, messenger, cardRenderer, requester, insetsController,
                                activity, displayConfigs, enabledOption, clientOpDispatcher, hostProvider,
                                callbackMixin, connectivityMonitor, cardFlagEnabled, hapticsEnabled, suggestionsShown,
                                feedbackShown, timeoutMillis, delayMillis, roundedCorners, timeSource, latencyLogged,
                                edgeToEdgeEnabled, screenKeptOn);
                    } catch (Throwable t) {
                        try {
                            section.close();
                        } catch (Throwable t2) {
                            t.addSuppressed(t2);
                        }
                        throw t;
                    }
                    section.close();
                    // The observer is added only together with peer creation, so one
                    // PeerLifecycleObserver is tied to traceManager and lifecycleCallbacks for
                    // this instance.
                    LifecycleRegistry lifecycle = this.lifecycleRegistry;
                    FragmentTraceManager manager = this.traceManager;
                    LifecycleTracker callbacks = this.lifecycleCallbacks;
                    lifecycle.addObserver(new PeerLifecycleObserver(manager, callbacks));
                }
            } catch (Throwable t) {
                try {
                    Tracing.exit();
                } catch (Throwable t2) {
                    t.addSuppressed(t2);
                }
                throw t;
            }
            Tracing.exit();
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement is never reached; it exists only
            // to satisfy Java's flow rules for the catch block.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment has no base context; otherwise callers always get the
        // LayoutContextWrapper from getPeerContext instead of the plain context.
        if (super.getContext() == null) {
            return null;
        }
        return getPeerContext();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        traceManager.enter();
        try {
            dispatchCreate(savedInstanceState);
            AssistantContentFragmentPeer peer = getPeer();
            // A null bundle marks a fresh creation rather than a restore, and only then are
            // preload state and session state reset.
            if (savedInstanceState == null) {
                PlaybackCoordinator playbackCoordinator = peer.playbackCoordinator;
                // With preload on, the client controller's loading tracker is reset and its
                // startupFuture replaced by an already completed future holding
                // startupState.result.
                if (peer.preloadEnabled) {
                    ClientController clientController = playbackCoordinator.clientController;
                    clientController.loadingTracker.reset();
                    clientController.startupFuture = ImmediateFutures.immediate(clientController.startupState.result);
                }
                SessionTracker sessionTracker = peer.sessionTracker;
                // The session is moved to START only if it is in another state, so no redundant
                // transition is made.
                if (sessionTracker.state() != SessionState.START) {
                    sessionTracker.setState(SessionState.START);
                }
            }
            // Unlike the reset above, this registration runs on every onCreate, including
            // restores: ConnectivityListener is bound to the peer and given a callback wrapping
            // the connectivity monitor.
            if (peer.monitorConnectivity) {
                CallbackMixin callbackMixin = peer.callbackMixin;
                ConnectivityMonitor connectivityMonitor = peer.connectivityMonitor;
                ConnectivityCallback connectivityCallback = new ConnectivityCallback(connectivityMonitor);
                callbackMixin.register(new ConnectivityListener(peer), Optional.of(connectivityCallback));
            }
        } catch (Throwable t) {
            try {
                Tracing.exit();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
    }

    @Override
    public final void onStart() {
        TraceScope scope = traceManager.lifecycleScope();
        try {
            dispatchStart();
            // When onCreateView produced no view, all components registered through
            // registerComponent are dropped at start.
            if (getView() == null) {
                peerRegistry.clear();
            }
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = traceManager.lifecycleScope();
        try {
            dispatchDestroy();
            // The flag is set only after dispatchDestroy returns normally. If that call throws,
            // destroyed stays false and getPeer keeps working.
            destroyed = true;
        } catch (Throwable t) {
            try {
                scope.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        scope.close();
    }

    @Override
    public final void onDestroyView() {
        traceManager.enter();
        try {
            dispatchDestroyView();
            // This runs after dispatchDestroyView. getPeer is still valid here because destroyed has
            // not been set yet.
            getPeer().sessionObserver.detach();
        } catch (Throwable t) {
            try {
                Tracing.exit();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
    }

    @Override
    public final void onStop() {
        traceManager.enter();
        try {
            dispatchStop();
            AssistantContentFragmentPeer peer = getPeer();
            // End-of-session logging happens only when logSessionEnd is set and a session is
            // active.
            if (peer.logSessionEnd) {
                SessionTracker sessionTracker = peer.sessionTracker;
                if (sessionTracker.activeSession() != null) {
                    // Three outcomes by session state: EXTERNAL_INTENT_TRIGGERED finishes the
                    // interaction with reason 1, TRANSITIONED logs nothing, and any other state
                    // finishes it with reason 11 and a cancel reason.
                    if (sessionTracker.state().equals(SessionState.EXTERNAL_INTENT_TRIGGERED)) {
                        peer.interactionController.finishInteraction(SessionEvents.endEvent().withReason(1));
                    } else if (!sessionTracker.state().equals(SessionState.TRANSITIONED)) {
                        CancelReason currentReason = sessionTracker.cancelReason();
                        CancelReason unspecified = CancelReason.OPALITE_CANCEL_UNSPECIFIED;
                        // An unspecified cancel reason is replaced by OPALITE_CANCEL_TAP_BACK
                        // before it is read below. Example: stopping with no reason recorded logs
                        // TAP_BACK.
                        if (currentReason.equals(unspecified)) {
                            sessionTracker.setCancelReason(CancelReason.OPALITE_CANCEL_TAP_BACK);
                        }
                        InteractionController controller = peer.interactionController;
                        SessionEndEvent endEvent = SessionEvents.endEvent().withReason(11);
                        ExtensionField extension = CancelReasonExtension.extension;
                        LiteBuilder builder = CancelReasonExtension.defaultInstance.toBuilder();
                        CancelReason cancelReason = sessionTracker.cancelReason();
                        // The builder's message must be mutable before its fields are written
                        // directly; the check avoids a redundant ensureMutable.
                        if (!builder.message.isStillMutable()) {
                            builder.ensureMutable();
                        }
                        CancelReasonExtension message = (CancelReasonExtension) builder.message;
                        // The field is written along with its presence bit so that build carries
                        // the cancel reason number inside the extension.
                        message.cancelReason = cancelReason.number;
                        message.presenceBits |= 8;
                        endEvent.withExtension(extension, (CancelReasonExtension) builder.build());
                        controller.finishInteraction(endEvent);
                        // The reason is reset after the event is sent, so the next stop starts
                        // from unspecified again.
                        sessionTracker.setCancelReason(unspecified);
                    }
                }
            }
            // These four teardown steps run on every stop, whether or not an end event was logged
            // above.
            peer.sessionObserver.flush();
            peer.interactionController.stop();
            peer.timeoutTracker.cancel();
            peer.playbackCoordinator.stop();
        } catch (Throwable t) {
            try {
                Tracing.exit();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
    }

    @Override
    public final Trace currentTrace() {
        // Returns the trace applied by setTrace; a trace given only to setPendingTrace is not
        // returned here.
        return traceManager.trace;
    }

    @Override
    public final HandlerSet getComponent(HandlerKey peerClass) {
        return peerRegistry.lookup(peerClass);
    }

    @Override
    public final AssistantContentFragmentPeer getPeer() {
        AssistantContentFragmentPeer peer = this.peer;

        // The null check comes first: before the first onAttach the call fails with "before
        // initialized", and after onDestroy it fails with "after destroyed".
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }

        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return peer;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is not checked at
        // runtime because of erasure, so checked exceptions pass through unchanged.
        throw (T) thrown;
    }
}
