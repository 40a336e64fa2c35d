/*
 * Hosts the input UI and passes almost all work to an InputUiFragmentPeer. onAttach(Context)
 * builds that peer from the fragment's generated component and the proto argument stored by
 * create(). onCreateView inflates the layout and wires either the glow mic or the logo path, plus
 * click listeners and the mic-state subscription. onViewCreated sizes the glow and adds a layout
 * listener. Each lifecycle callback runs inside traceManager enter/exit. getContext returns a
 * cached LayoutContextWrapper, and the inflater is cloned into one, which is the context
 * InputErrorMicPulseView requires.
 */
package com.google.android.libraries.assistant.symbiote.inputui.impl;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.apps.assistant.go.R;
import com.google.android.libraries.gsa.logoview.LogoView;
import com.google.android.libraries.search.p6glow.AssistantP6GlowView;
import com.google.common.base.Preconditions;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.Locale;

import unnamed.AccountId;
import unnamed.ActivityScoped;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.CacheStaleness;
import unnamed.DisabledMicClickListener;
import unnamed.FlagStore;
import unnamed.FragmentComponentManager;
import unnamed.FragmentCreation;
import unnamed.FragmentHelperWrapper;
import unnamed.FragmentLocales;
import unnamed.FragmentProtoArgs;
import unnamed.GeneratedComponentOwner;
import unnamed.GlowCallback;
import unnamed.GlowController;
import unnamed.GlowMicClickListener;
import unnamed.GlowState;
import unnamed.InputUiArgument;
import unnamed.InputUiFragmentPeer;
import unnamed.InstrumentationProvider;
import unnamed.HasTrace;
import unnamed.IntentChecks;
import unnamed.IntentFactory;
import unnamed.IntentTracing;
import unnamed.InteractionController;
import unnamed.KeyboardIconClickListener;
import unnamed.LayoutContextWrapper;
import unnamed.LifecycleTracker;
import unnamed.LocaleAware;
import unnamed.LogoClickListener;
import unnamed.LogoViewController;
import unnamed.MediaSessionComponent;
import unnamed.MediaSessionDataSource;
import unnamed.Messages;
import unnamed.PeerHolder;
import unnamed.PeerLifecycleObserver;
import unnamed.ProtoBundles;
import unnamed.RootLayoutListener;
import unnamed.StorageDependencies;
import unnamed.SubscriptionMixin;
import unnamed.ThreadUtil;
import unnamed.Trace;
import unnamed.TraceCreation;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.TracedClickListener;
import unnamed.Traces;
import unnamed.Tracing;
import unnamed.ViewInstrumentation;
import unnamed.VisualElementHandler;

/**
 * Logic lives in InputUiFragmentPeer. It is built once per instance in onAttach(Context), and
 * getPeer works only between that attach and onDestroy().
 */
public final class InputUiFragment extends TikTok_InputUiFragment implements PeerHolder, GeneratedComponentOwner, ActivityScoped, LocaleAware, HasTrace {
    private InputUiFragmentPeer peer;
    /**
     * Created lazily by getPeerContext and then reused, so every getContext call while attached
     * returns the same wrapper instance.
     */
    private Context wrappedContext;
    /**
     * Set only after a successful dispatchDestroy; afterwards getPeer and onAttach(Context) throw.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle and driven through the PeerLifecycleObserver added when the peer is
     * built.
     */
    private final LifecycleTracker peerLifecycle = new LifecycleTracker(this);

    @Deprecated
    public InputUiFragment() {
        // Construction must happen on the main thread.
        ThreadUtil.ensureMainThread();
    }

    /**
     * onAttach(Context) later fails with IllegalArgumentException if the fragment arguments lack
     * the proto argument key, so instances built with the plain constructor cannot create their
     * peer.
     */
    public static InputUiFragment create(AccountId accountId, InputUiArgument argument) {
        InputUiFragment result = new InputUiFragment();
        FragmentCreation.markFromFactory(result);
        FragmentComponentManager.setAccountId(result, accountId);
        FragmentProtoArgs.put(result, argument);
        return result;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup inputContainer, Bundle savedInstanceState) {
        // Each traced callback pairs traceManager.enter with Tracing.exit on both the normal and
        // the failing path.
        this.traceManager.enter();

        View rootView;
        try {
            // getPeer is called after dispatch and relies on onAttach(Context) having already
            // built the peer; otherwise it throws here.
            this.dispatchCreateView(inflater, inputContainer, savedInstanceState);
            InputUiFragmentPeer peer = this.getPeer();
            // attachToRoot is false, so the returned view is not yet in inputContainer; the
            // fragment machinery adds it.
            rootView = inflater.inflate(R.layout.input_ui, inputContainer, false);
            LogoView logoView = InputUiFragmentPeer.findLogoView(rootView);
            ImageView keyboardImageView = InputUiFragmentPeer.findKeyboardIcon(rootView);
            ViewGroup inputElementsContainer = InputUiFragmentPeer.findInputElementsContainer(rootView);

            // The glow controller is built with each view, as it drives that view, and starts in
            // state LISTENING.
            if (peer.glowEnabled) {
                // With glow enabled the regular mic container is hidden and the glow container is
                // shown in its place.
                rootView.findViewById(R.id.mic_button_container).setVisibility(View.GONE);
                View micButton = rootView.findViewById(R.id.glow_mic_container);
                micButton.setVisibility(View.VISIBLE);
                AssistantP6GlowView assistantView = (AssistantP6GlowView) micButton.findViewById(R.id.glow_view);
                peer.elementBinder.bind(assistantView, ViewInstrumentation.createFromType(83576));
                TraceCreation traceCreator = peer.traceCreator;
                GlowMicClickListener clickListener = new GlowMicClickListener(peer);
                assistantView.setOnClickListener(new TracedClickListener(traceCreator, "com/google/android/libraries/assistant/symbiote/inputui/impl/InputUiFragmentPeer", "onCreateView", 226, "Mic clicked.", clickListener));
                // The callback gets inputElementsContainer, so glow state changes can reach the
                // input elements.
                peer.glowController = new GlowController(assistantView, peer.glowOptions, new GlowCallback(peer, inputElementsContainer));

                GlowController glowController = peer.glowController;
                Preconditions.checkNotNull(glowController);
                glowController.setState(GlowState.LISTENING);
            } else {
                // Without glow, the peer's interaction controller is registered with the logo
                // controller under key 2. It is activated right away only when the logo
                // controller's state already equals 2 and the controller is non-null.
                InteractionController interactionController = peer.interactionController;
                LogoViewController logoController = logoView.controller;
                logoController.interactionControllers.put(2, interactionController);
                if (logoController.state == 2 && interactionController != null) {
                    interactionController.activate();
                }

                // Only when the argument requests logo animation is the logo set to state 7, with
                // the second argument true.
                if (peer.argument.animateLogo) {
                    logoView.setState(7, true);
                }
            }

            // The logo view is instrumented and gets a click listener in both branches, even when
            // the glow mic is shown.
            InstrumentationProvider instrumentationProvider = peer.visualElements.instrumentationProvider;
            instrumentationProvider.forType(83576).bind(logoView);
            TraceCreation traceCreator = peer.traceCreator;
            LogoClickListener logoClick = new LogoClickListener(peer);
            logoView.setOnClickListener(new TracedClickListener(traceCreator, "com/google/android/libraries/assistant/symbiote/inputui/impl/InputUiFragmentPeer", "onCreateView", 253, "Mic clicked.", logoClick));
            // The disabled mic button gets its listener whatever the glow and keyboard settings
            // are.
            View disabledMicButton = rootView.findViewById(R.id.mic_button_disabled);
            DisabledMicClickListener disabledMicClick = new DisabledMicClickListener(peer);
            disabledMicButton.setOnClickListener(new TracedClickListener(traceCreator, "com/google/android/libraries/assistant/symbiote/inputui/impl/InputUiFragmentPeer", "onCreateView", 263, "Disabled mic clicked.", disabledMicClick));
            if (peer.argument.keyboardEnabled) {
                // This changes the container's layout params, not rootView's, and only its top
                // margin. It needs a non-null inputContainer whose params are MarginLayoutParams;
                // otherwise it throws.
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) inputContainer.getLayoutParams();
                marginLayoutParams.setMargins(marginLayoutParams.leftMargin, inputContainer.getResources().getDimensionPixelSize(R.dimen.input_ui_keyboard_margin_top), marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                instrumentationProvider.forType(86165).bind(keyboardImageView);
                KeyboardIconClickListener keyboardClick = new KeyboardIconClickListener(peer);
                keyboardImageView.setOnClickListener(new TracedClickListener(traceCreator, "com/google/android/libraries/assistant/symbiote/inputui/impl/InputUiFragmentPeer", "onCreateView", 284, "Keyboard icon clicked.", keyboardClick));
            }

            // Subscribes through the peer's mixin, so later mic-state updates reach
            // peer.subscriptionCallback without this method running again.
            peer.subscriptionMixin.subscribe(peer.micStateSource.dataSource(), CacheStaleness.DONT_CARE, peer.subscriptionCallback);
        } catch (Throwable exception) {
            try {
                Tracing.exit();
            } catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }

        Tracing.exit();
        return rootView;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return this.peerLifecycle;
    }

    @Override
    public final void onAttach(Activity activity) {
        // super.onAttach(Activity) performs the base class's same-activity check and component
        // injection.
        this.traceManager.enter();

        try {
            super.onAttach(activity);
        } catch (Throwable exception) {
            try {
                Tracing.exit();
            } catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }

        Tracing.exit();
    }

    @Override
    public final void setTrace(Trace trace, boolean fromArguments) {
        // The trace is stored on the shared traceManager that every enter()/exit() pair in this
        // class uses.
        this.traceManager.setTrace(trace, fromArguments);
    }

    @Override
    public final void setPendingTrace(Trace trace) {
        // A pending trace is written straight onto traceManager, bypassing setTrace.
        this.traceManager.pendingTrace = trace;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        this.traceManager.enter();

        try {
            super.onViewCreated(view, savedInstanceState);
            InputUiFragmentPeer peer = this.getPeer();
            // Glow width comes from the full system display width, not from the view's own
            // measured width.
            if (peer.glowEnabled) {
                View fragmentContainerView = peer.fragment.getView();
                if (fragmentContainerView == null) {
                    // A missing root view is only logged, and the glow stays as onCreateView left
                    // it.
                    InputUiFragmentPeer.logger.atWarning().withLogSite("com/google/android/libraries/assistant/symbiote/inputui/impl/InputUiFragmentPeer", "setLayoutAndShowAssistantGlow", 350, "InputUiFragmentPeer.java").log("#setLayoutAndShowAssistantGlow failed, no root view");
                } else {
                    AssistantP6GlowView p6View = (AssistantP6GlowView) fragmentContainerView.findViewById(R.id.glow_view);
                    p6View.setGlowWidth(Resources.getSystem().getDisplayMetrics().widthPixels);
                    p6View.setVisibility(View.VISIBLE);
                }
            }

            // A new layout listener is added on each onViewCreated; nothing in this class removes
            // it.
            RootLayoutListener layoutListener = new RootLayoutListener(peer, view);
            view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        } catch (Throwable exception) {
            try {
                Tracing.exit();
            } catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }

        Tracing.exit();
    }

    @Override
    public final void setArguments(Bundle args) {
        Bundle currentArguments = this.arguments;
        boolean canSet;
        // Setting arguments is allowed when none exist yet or when the same Bundle object is
        // passed again. Example: setArguments(a) then setArguments(a) passes, but setArguments(a)
        // then setArguments(b) fails checkState with IllegalStateException.
        if (currentArguments == null || currentArguments == args) {
            canSet = true;
        } else {
            canSet = false;
        }

        Preconditions.checkState(canSet, "Cannot overwrite fragment arguments. See - http://links.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(args);
    }

    /**
     * startActivityDirect repeats the same trace check before launching.
     */
    @Override
    public final void startActivityWithIntentCheck(Intent intent) {
        // The trace is attached only when IntentChecks judges the intent internal to this
        // application.
        if (IntentChecks.isInternal(intent, this.getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }

        this.startActivityDirect(intent);
    }

    @Override
    public final void startActivityDirect(Intent intent) {
        if (IntentChecks.isInternal(intent, this.getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }

        super.startActivityDirect(intent);
    }

    @Override
    public final Locale getLocale() {
        // The locale is resolved by FragmentLocales for this fragment rather than read from a
        // stored field.
        return FragmentLocales.getLocale(this);
    }

    @Override
    @Deprecated
    public final Context getPeerContext() {
        // Wraps the base class's context, which is its ComponentContextWrapper. The wrapper is
        // built on first use and never rebuilt, even if the base context changes later.
        if (this.wrappedContext == null) {
            this.wrappedContext = new LayoutContextWrapper(this, super.getContext());
        }

        return this.wrappedContext;
    }

    /**
     * Cloning into a LayoutContextWrapper gives inflated views a context that
     * InputErrorMicPulseView's unwrap loop stops at.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.traceManager.enter();

        LayoutInflater inflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            inflater = baseInflater.cloneInContext(new LayoutContextWrapper(this, baseInflater));
        } catch (Throwable exception) {
            try {
                Tracing.exit();
            } catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }

        Tracing.exit();
        return inflater;
    }

    /**
     * Throws before onAttach(Context) has built the peer and after onDestroy() has completed.
     */
    @Override
    public final InputUiFragmentPeer getPeer() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peer;
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.traceManager.enter();

        try {
            // A destroyed fragment can never be attached again, because destroyed is never reset.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);
            // The peer is built only on the first attach; a second attach before destroy reuses it
            // and adds no second observer.
            if (this.peer == null) {
                Object component;
                try {
                    // Each trace section is closed on both the failing and the normal path; a
                    // close failure is added as suppressed.
                    TraceSection createComponentSpan = Traces.beginSection("com/google/android/libraries/assistant/symbiote/inputui/impl/InputUiFragment", 90, InputUiFragment.class, "CreateComponent");
                    try {
                        component = (MediaSessionComponent) this.generatedComponent();
                    } catch (Throwable exception) {
                        try {
                            createComponentSpan.close();
                        } catch (Throwable suppressed) {
                            exception.addSuppressed(suppressed);
                        }
                        throw exception;
                    }
                    createComponentSpan.close();
                } catch (ClassCastException exception) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", exception);
                }

                // Gathers the peer's dependencies from the fragment component.
                TraceSection createPeerSpan = Traces.beginSection("com/google/android/libraries/assistant/symbiote/inputui/impl/InputUiFragment", 95, InputUiFragment.class, "CreatePeer");
                try {
                    AppComponent appComponent = ((MediaSessionComponent) component).appComponent;
                    Bundle fragmentArguments = ((MediaSessionComponent) component).fragmentArguments();
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) appComponent.extensionRegistryProvider.get();
                    // checkArgument throws IllegalArgumentException when the argument key is
                    // missing.
                    Preconditions.checkArgument(fragmentArguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                    // The bundled proto is parsed with the app's extension registry, using
                    // DEFAULT_INSTANCE as the prototype.
                    InputUiArgument inputUiFragmentArgumentProto = (InputUiArgument) ProtoBundles.get(fragmentArguments, "TIKTOK_FRAGMENT_ARGUMENT", InputUiArgument.DEFAULT_INSTANCE, extensionRegistry);
                    Preconditions.checkNotNull(inputUiFragmentArgumentProto);
                    StorageDependencies storageDependencies = ((MediaSessionComponent) component).sessionModule;
                    Object mediaSessionDataSource = storageDependencies.mediaSessionDataSource();
                    IntentFactory intentFactory = (IntentFactory) storageDependencies.intentFactoryProvider.get();
                    ContentResolver contentResolver = appComponent.contextModule.applicationContext.getContentResolver();
                    Activity activity = ((MediaSessionComponent) component).activityProvider.get();
                    boolean featureEnabled = appComponent.flags().isFeatureEnabled();
                    // The glow flag is a boolean read from the flag store by package name and key;
                    // the peer receives it together with featureEnabled.
                    boolean glowFlagEnabled = ((FlagStore) appComponent.flags().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45369702").booleanValue();
                    VisualElementHandler visualElementHandler = appComponent.visualElementHandler();
                    LifecycleTracker componentPeerLifecycle = (LifecycleTracker) ((MediaSessionComponent) component).lifecycleProvider.get();
                    FragmentHelperWrapper fragmentHelperWrapper = new FragmentHelperWrapper(componentPeerLifecycle);
                    TraceCreation traceCreation = (TraceCreation) ((MediaSessionComponent) component).activityComponent.traceCreator.get();
                    ViewInstrumentation viewInstrumentation = (ViewInstrumentation) appComponent.viewInstrumentationProvider.get();
                    InstrumentationProvider instrumentationProvider = (InstrumentationProvider) appComponent.instrumentationProviderSupplier.get();
                    InteractionController interactionController = (InteractionController) storageDependencies.interactionControllerProvider.get();
                    SubscriptionMixin subscriptionMixin = (SubscriptionMixin) ((MediaSessionComponent) component).subscriptionMixinProvider.get();
                    BaseFragment hostFragment = ((MediaSessionComponent) component).fragment;
                    // The component's fragment must be exactly this class, not a wrapper type;
                    // otherwise injection fails with IllegalStateException.
                    if (!(hostFragment instanceof InputUiFragment)) {
                        throw new IllegalStateException(Messages.injectionFailure(hostFragment, InputUiFragmentPeer.class, "Attempt to inject a Fragment wrapper of type "));
                    }
                    InputUiFragment inputUiFragment = (InputUiFragment) hostFragment;
                    Preconditions.checkNotNull(inputUiFragment);
                    // Arguments are positional and must match the peer constructor's parameter
                    // order.
                    this.peer = new InputUiFragmentPeer(inputUiFragmentArgumentProto, (MediaSessionDataSource) mediaSessionDataSource, intentFactory, contentResolver, activity, featureEnabled, glowFlagEnabled, visualElementHandler, fragmentHelperWrapper, traceCreation, viewInstrumentation, instrumentationProvider, interactionController, subscriptionMixin, inputUiFragment);
                } catch (Throwable exception) {
                    try {
                        createPeerSpan.close();
                    } catch (Throwable suppressed) {
                        exception.addSuppressed(suppressed);
                    }
                    throw exception;
                }
                createPeerSpan.close();
                // The observer connects traceManager and peerLifecycle to the fragment's
                // lifecycle; it is registered once, together with the peer.
                this.lifecycleRegistry.addObserver(new PeerLifecycleObserver(this.traceManager, this.peerLifecycle));
            }
        } catch (Throwable exception) {
            try {
                Tracing.exit();
            } catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }

        Tracing.exit();
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        // This overrides the base hook so the component manager is built with true in place of the
        // base class's false.
        return new FragmentComponentManager(this, true);
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is detached; otherwise it returns the cached
        // LayoutContextWrapper, not the raw host context.
        return super.getContext() == null ? null : this.getPeerContext();
    }

    @Override
    public final void onDestroy() {
        // destroyed is set only after dispatchDestroy returns normally. If it throws, getPeer and
        // re-attaching remain allowed.
        TraceScope destroyScope = this.traceManager.lifecycleScope();
        try {
            this.dispatchDestroy();
            this.destroyed = true;
        } catch (Throwable exception) {
            try {
                destroyScope.close();
            } catch (Throwable suppressed) {
                exception.addSuppressed(suppressed);
            }
            throw exception;
        }

        // The scope is closed on both paths, so the lifecycle trace ends even when destroy
        // dispatch fails.
        destroyScope.close();
    }

    @Override
    public final Trace currentTrace() {
        // Returns whatever trace traceManager currently holds, which may be null if none was set.
        return this.traceManager.trace;
    }
}
