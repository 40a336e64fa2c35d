/*
 * Hosts the home and work location settings screen and runs its lifecycle through a trace manager.
 * Most lifecycle callbacks enter the tracer before calling super and leave it in a finally block,
 * or open a lifecycleScope and close it the same way. onAttach(Context) builds a
 * HomeWorkSettingsPeer once from the generated component and registers a PeerLifecycleObserver.
 * onViewCreated and createPreferences then read that peer through getPeer(), which throws before
 * the first attach and after destroy. createPreferences loads the preference resource, hooks
 * change listeners to the home and work preferences, and subscribes to a settings request whose
 * results go to HomeWorkCallback.
 */
package com.google.android.apps.assistant.go.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import com.google.common.base.Preconditions;

import java.util.Locale;

import unnamed.Messages;
import unnamed.LifecycleTracker;
import unnamed.BaseFragment;
import unnamed.MediaSessionComponent;
import unnamed.AppComponent;
import unnamed.QueueHandler;
import unnamed.HomeWorkCallback;
import unnamed.HomeWorkSettingsPeer;
import unnamed.BoundElement;
import unnamed.InteractionLogger;
import unnamed.ElementLogger;
import unnamed.ElementTree;
import unnamed.ThreadUtil;
import unnamed.CacheStaleness;
import unnamed.SubscriptionMixin;
import unnamed.LocaleAware;
import unnamed.IntentChecks;
import unnamed.PeerHolder;
import unnamed.PeerLifecycleObserver;
import unnamed.FragmentLocales;
import unnamed.LayoutContextWrapper;
import unnamed.FragmentComponentManager;
import unnamed.FragmentTraceManager;
import unnamed.Tracing;
import unnamed.TraceSection;
import unnamed.HasTrace;
import unnamed.TraceScope;
import unnamed.IntentTracing;
import unnamed.Trace;
import unnamed.Traces;
import unnamed.TracedChangeListener;
import unnamed.TraceCreation;
import unnamed.SettingsRequest;
import unnamed.LocationQuery;
import unnamed.LiteBuilder;
import unnamed.GeneratedComponentOwner;

public final class HomeWorkSettingsFragment extends TikTok_HomeWorkSettingsFragment implements PeerHolder, GeneratedComponentOwner, LocaleAware, HasTrace {
    /**
     * Null until the first onAttach(Context) builds it, and nothing in this class clears it, so a
     * later attach reuses it. Other code reads it through getPeer().
     */
    private HomeWorkSettingsPeer peer;
    /**
     * Handed out by getLifecycle() and passed to the PeerLifecycleObserver that onAttach adds to
     * lifecycleRegistry.
     */
    private final LifecycleTracker peerLifecycle = new LifecycleTracker(this);
    /**
     * Created lazily by getPeerContext() and reused for every later getContext() call.
     */
    private Context wrappedContext;
    /**
     * Set only after super.onDestroy() returns. From then on getPeer() throws and onAttach rejects
     * this instance.
     */
    private boolean destroyed;
    /**
     * Holds the fragment's current and pending trace; each traced callback enters it or opens a
     * scope on it.
     */
    private final FragmentTraceManager tracer = new FragmentTraceManager(this);

    @Deprecated
    public HomeWorkSettingsFragment() {
        // The framework recreates fragments through this no-argument constructor; ThreadUtil
        // checks that construction happens on the main thread.
        ThreadUtil.ensureMainThread();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // tracer.enter() comes before super so the superclass's work is recorded under this
        // fragment's trace; Tracing.exit() sits in finally so the trace is left even when super
        // throws.
        tracer.enter();
        try {
            super.onActivityCreated(savedInstanceState);
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        // Only intents that IntentChecks treats as internal to this app get the current trace
        // attached; others start unchanged. The call then goes through startActivityDirect, which
        // runs the same check before reaching super.
        if (IntentChecks.isInternal(intent, getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }
        startActivityDirect(intent);
    }

    @Override
    public final void startActivityDirect(Intent intent) {
        if (IntentChecks.isInternal(intent, getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }
        super.startActivityDirect(intent);
    }

    @Override
    public final Locale getLocale() {
        return FragmentLocales.getLocale(this);
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.enter();
        try {
            super.onCreate(savedInstanceState);
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void onTransition(int requestCode, int resultCode) {
        tracer.traceTransition(requestCode, resultCode);
        Tracing.exit();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) {
        tracer.enter();
        try {
            super.onViewStateRestored(savedInstanceState);
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final Trace currentTrace() {
        // May be null until setTrace runs or onAttach inherits a parent's trace. A child
        // fragment's onAttach reads this value to inherit it.
        return tracer.trace;
    }

    @Override
    public final void onDetach() {
        // Teardown and result callbacks use a TraceScope from lifecycleScope() instead of
        // enter/exit; closing it in finally ends the scope even if super throws.
        TraceScope scope = tracer.lifecycleScope();
        try {
            super.onDetach();
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = tracer.lifecycleScope();
        try {
            super.onDestroy();
            // Set inside the try only after super returns. If super.onDestroy() throws, the flag
            // stays false and getPeer() keeps returning the peer.
            destroyed = true;
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onDestroyView() {
        TraceScope scope = tracer.lifecycleScope();
        try {
            super.onDestroyView();
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onStart() {
        tracer.enter();
        try {
            super.onStart();
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void onStop() {
        tracer.enter();
        try {
            super.onStop();
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        TraceScope scope = tracer.lifecycleScope();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.enter();
        try {
            super.onAttach(activity);
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void onResume() {
        tracer.enter();
        try {
            super.onResume();
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.enter();
        try {
            super.onViewCreated(view, savedInstanceState);
            // getPeer() throws if onAttach has not built the peer yet, or if the fragment has been
            // destroyed.
            HomeWorkSettingsPeer peer = getPeer();
            // Binds visual-element logging to the two location preferences.
            BoundElement element = peer.elementLogger.viewElements.create(90741).bind(view);
            // Each view creation replaces any earlier ElementTree with a new one rooted at the
            // element bound to this view.
            peer.elementTree = new ElementTree(element);
            // The children are keyed with the same string resources that createPreferences uses to
            // find the home and work preferences, so the logged elements and the preferences share
            // keys.
            peer.elementTree.child(89867).setKey(peer.fragment.getString(R.string.change_home_location_attribute));
            peer.elementTree.child(89869).setKey(peer.fragment.getString(R.string.change_work_location_attribute));
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void setTrace(Trace trace, boolean fromArguments) {
        // Passes fromArguments through unchanged; onAttach calls the tracer's setTrace with true
        // when it inherits a parent trace.
        tracer.setTrace(trace, fromArguments);
    }

    @Override
    public final void setPendingTrace(Trace trace) {
        // Written straight onto the tracer without going through setTrace.
        tracer.pendingTrace = trace;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        // Callers get peerLifecycle, not the lifecycleRegistry that onAttach registers the
        // PeerLifecycleObserver on.
        return peerLifecycle;
    }

    @Override
    public final void onPause() {
        TraceScope scope = tracer.lifecycleScope();
        try {
            super.onPause();
        } finally {
            scope.close();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while the fragment is detached. Once attached, callers get the cached
        // LayoutContextWrapper built around the host context, not the host context itself.
        if (super.getContext() == null) {
            return null;
        }
        return getPeerContext();
    }

    @Override
    @Deprecated
    public final Context getPeerContext() {
        if (wrappedContext == null) {
            // Built from the host context on first use; later calls return this same wrapper.
            wrappedContext = new LayoutContextWrapper(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.enter();
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // The cloned inflater gets a fresh LayoutContextWrapper, so views it inflates
            // resolve through the component context.
            return layoutInflater.cloneInContext(new LayoutContextWrapper(this, layoutInflater));
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.enter();
        try {
            // Only onDestroy sets destroyed, so a destroyed instance fails here before
            // super.onAttach runs instead of being attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Builds the peer from the injected component on first attach.
            if (peer == null) {
                // Component lookup and peer construction run only while peer is null, so the
                // dependencies are gathered once per instance.
                Object component;
                try {
                    TraceSection traceScope = Traces.beginSection("com/google/android/apps/assistant/go/settings/HomeWorkSettingsFragment", 97, HomeWorkSettingsFragment.class, "CreateComponent");
                    try {
                        // A ClassCastException from this cast means the generated component is not
                        // a MediaSessionComponent. It is rethrown below as an
                        // IllegalStateException that keeps the cause.
                        component = (MediaSessionComponent) generatedComponent();
                    } finally {
                        traceScope.close();
                    }
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                TraceSection traceScope = Traces.beginSection("com/google/android/apps/assistant/go/settings/HomeWorkSettingsFragment", 102, HomeWorkSettingsFragment.class, "CreatePeer");
                try {
                    BaseFragment owner = ((MediaSessionComponent) component).fragment;
                    QueueHandler queueHandler = ((MediaSessionComponent) component).createQueueHandler();
                    // The component's fragment must be this class; any other owner type throws,
                    // with HomeWorkSettingsPeer named in the message.
                    if (owner instanceof HomeWorkSettingsFragment) {
                        HomeWorkSettingsFragment fragment = (HomeWorkSettingsFragment) owner;
                        Preconditions.checkNotNull(fragment);
                        AppComponent appComponent = ((MediaSessionComponent) component).appComponent;
                        InteractionLogger interactionLogger = appComponent.createInteractionLogger();
                        SubscriptionMixin subscriptions = (SubscriptionMixin) ((MediaSessionComponent) component).subscriptionMixinProvider.get();
                        TraceCreation traceCreation = (TraceCreation) ((MediaSessionComponent) component).activityComponent.traceCreator.get();
                        ElementLogger elementLogger = (ElementLogger) appComponent.elementLoggerProvider.get();
                        // The peer keeps the fragment together with its queue handler, loggers,
                        // subscription mixin and trace creator; onViewCreated and
                        // createPreferences read these fields back.
                        peer = new HomeWorkSettingsPeer(queueHandler, fragment, interactionLogger, subscriptions, traceCreation, elementLogger);
                    } else {
                        throw new IllegalStateException(Messages.injectionFailure(owner, HomeWorkSettingsPeer.class, "Attempt to inject a Fragment wrapper of type "));
                    }
                } finally {
                    traceScope.close();
                }
                // Sitting inside the peer == null branch, the observer that links the tracer and
                // peerLifecycle to lifecycleRegistry is added once per instance.
                lifecycleRegistry.addObserver(new PeerLifecycleObserver(this.tracer, peerLifecycle));
            }
            Fragment parent = getParentFragment();
            // Only a HasTrace parent can supply a trace, and only when this fragment has none yet,
            // so a trace set earlier through setTrace is kept. For example, a child attached under
            // a HasTrace parent while tracer.trace is null takes the parent's currentTrace().
            if (parent instanceof HasTrace) {
                FragmentTraceManager traceManager = this.tracer;
                if (traceManager.trace == null) {
                    traceManager.setTrace(((HasTrace) parent).currentTrace(), true);
                }
            }
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.enter();
        try {
            return super.onCreateView(inflater, container, savedInstanceState);
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void setArguments(Bundle args) {
        Bundle bundle = this.arguments;
        // Arguments may be set when none exist yet or when the same Bundle instance is passed
        // again. A different Bundle fails the check even if its contents are equal.
        Preconditions.checkState(bundle == null || bundle == args, "Cannot overwrite fragment arguments. See - http://docs.example/fragment-arguments");
        super.setArguments(args);
    }

    @Override
    public final HomeWorkSettingsPeer getPeer() {
        HomeWorkSettingsPeer current = this.peer;
        // The two failures are told apart: no peer built yet, or a peer that exists on a destroyed
        // fragment.
        if (current == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return current;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void createPreferences() {
        HomeWorkSettingsPeer peer = getPeer();
        HomeWorkSettingsFragment fragment = peer.fragment;
        // Loads the shared request preferences into the screen; the home and work preferences are
        // then looked up by their key strings.
        fragment.addPreferencesFromResource(R.xml.shared_request_preferences);
        PreferenceGroup preferenceScreen = fragment.getPreferenceScreen();
        // With no preference screen, no listeners are set and no request is subscribed.
        if (preferenceScreen != null) {
            // The result is cast to EditTextPreference. A missing key leaves the field null, and
            // that preference gets no listener.
            peer.homePreference = (EditTextPreference) preferenceScreen.findPreference(fragment.getString(R.string.change_home_location_attribute));
            if (peer.homePreference != null) {
                Preference homePreference = peer.homePreference;
                homePreference.setOnPreferenceChangeListener(new TracedChangeListener(peer.traceCreation, "Home Location Changed", peer));
            }
            peer.workPreference = (EditTextPreference) preferenceScreen.findPreference(fragment.getString(R.string.change_work_location_attribute));
            if (peer.workPreference != null) {
                Preference workPreference = peer.workPreference;
                workPreference.setOnPreferenceChangeListener(new TracedChangeListener(peer.traceCreation, "Work Location Changed", peer));
            }
            SubscriptionMixin subscriptions = peer.subscriptions;
            QueueHandler queueHandler = peer.queueHandler;
            // Both messages start from their default instances, and their fields are written
            // through the builders' message objects directly rather than through setters.
            LiteBuilder requestBuilder = SettingsRequest.DEFAULT_INSTANCE.toBuilder();
            LiteBuilder queryBuilder = LocationQuery.DEFAULT_INSTANCE.toBuilder();
            // The builder's instance may still be the shared default instance. ensureMutable() gives
            // it a private mutable copy before it is written.
            if (!queryBuilder.message.isStillMutable()) {
                queryBuilder.ensureMutable();
            }
            // The query is marked as requested before it is built, so the built LocationQuery
            // carries that mark.
            LocationQuery.markRequested((LocationQuery) queryBuilder.message);
            if (!requestBuilder.message.isStillMutable()) {
                requestBuilder.ensureMutable();
            }
            SettingsRequest request = (SettingsRequest) requestBuilder.message;
            LocationQuery query = (LocationQuery) queryBuilder.build();
            // getClass() acts as a null check: a null query throws NullPointerException here
            // before it is stored.
            query.getClass();
            request.query = query;
            // In protobuf-lite style, bitField0_ records which fields are set; OR-ing in 2 marks
            // the query just assigned as present and leaves the other bits unchanged.
            request.bitField0_ |= 2;
            // build() finishes the same builder whose message was written above, so the request
            // includes the query. The subscription uses FEW_SECONDS staleness and delivers to a
            // HomeWorkCallback that holds the peer owning the preferences set above.
            subscriptions.subscribe(queueHandler.request((SettingsRequest) requestBuilder.build()), CacheStaleness.FEW_SECONDS, new HomeWorkCallback(peer));
        }
    }
}
