/*
 * Hosts the language settings screen using the same traced lifecycle pattern: most callbacks enter
 * the tracer before super and exit in finally, or run inside a lifecycleScope that is closed in
 * finally. newInstance creates the fragment and records an account id on it before attach.
 * onAttach(Context) then builds a LanguageSettingsPeer once from the generated component,
 * including a SettingsDataService over a cache store and settings store for the session's account.
 * createPreferences reads that peer through getPeer(), which throws before the first attach or
 * after destroy. It then subscribes the peer's callback to a data source that fetches through the
 * service.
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

import com.google.common.base.Preconditions;

import java.util.Locale;

import unnamed.Messages;
import unnamed.LifecycleTracker;
import unnamed.BaseFragment;
import unnamed.MediaSessionComponent;
import unnamed.StorageDependencies;
import unnamed.AppComponent;
import unnamed.AuthProvider;
import unnamed.AuthRequester;
import unnamed.LanguageSettingsPeer;
import unnamed.SettingsFetcher;
import unnamed.SettingsDataService;
import unnamed.ThreadUtil;
import unnamed.SettingsStore;
import unnamed.AccountId;
import unnamed.DataSource;
import unnamed.CacheStore;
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
import unnamed.TraceCreation;
import unnamed.FragmentCreation;
import unnamed.ContextModule;
import unnamed.GeneratedComponentOwner;

public final class LanguageSettingsFragment extends TikTok_LanguageSettingsFragment implements PeerHolder, GeneratedComponentOwner, LocaleAware, HasTrace {
    /**
     * Built on the first onAttach(Context) and not cleared afterwards; other code reads it through
     * getPeer().
     */
    private LanguageSettingsPeer peer;
    /**
     * Returned by getLifecycle() and given to the PeerLifecycleObserver that onAttach adds.
     */
    private final LifecycleTracker peerLifecycle = new LifecycleTracker(this);
    /**
     * Created lazily by getPeerContext() and then reused.
     */
    private Context wrappedContext;
    /**
     * Becomes true only once super.onDestroy() has returned. After that, getPeer() throws and any
     * further attach is refused.
     */
    private boolean destroyed;
    private final FragmentTraceManager tracer = new FragmentTraceManager(this);

    @Deprecated
    public LanguageSettingsFragment() {
        // The framework recreates fragments through this no-argument constructor; ThreadUtil
        // checks that construction happens on the main thread.
        ThreadUtil.ensureMainThread();
    }

    /**
     * Creates the fragment without attaching it. The instance is marked as made by the factory,
     * and accountId is recorded through FragmentComponentManager before any attach.
     */
    public static LanguageSettingsFragment newInstance(AccountId accountId) {
        LanguageSettingsFragment fragment = new LanguageSettingsFragment();
        FragmentCreation.markFromFactory(fragment);
        FragmentComponentManager.setAccountId(fragment, accountId);
        return fragment;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Entering before super records the superclass's work under this fragment's trace; the
        // exit in finally runs even when super throws.
        tracer.enter();
        try {
            super.onActivityCreated(savedInstanceState);
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        // The trace is attached only to intents that IntentChecks considers internal to this app.
        // The call then passes through startActivityDirect, which checks again before reaching
        // super.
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
        // May be null until setTrace runs or onAttach inherits a parent's trace; child fragments
        // read it in their own onAttach.
        return tracer.trace;
    }

    @Override
    public final void onDetach() {
        // Teardown and result callbacks open a TraceScope and close it in finally, so the scope
        // ends even if super throws.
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
            // Set only after super returns normally. A throwing super.onDestroy() leaves the flag
            // false.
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
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void setTrace(Trace trace, boolean fromArguments) {
        tracer.setTrace(trace, fromArguments);
    }

    @Override
    public final void setPendingTrace(Trace trace) {
        // Stored directly on the tracer, bypassing setTrace.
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
        // Returns null while detached. Otherwise callers get the cached LayoutContextWrapper, not
        // the raw host context.
        if (super.getContext() == null) {
            return null;
        }
        return getPeerContext();
    }

    @Override
    @Deprecated
    public final Context getPeerContext() {
        if (wrappedContext == null) {
            wrappedContext = new LayoutContextWrapper(this, super.getContext());
        }
        return wrappedContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.enter();
        try {
            LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // The cloned inflater gets a fresh LayoutContextWrapper, so inflated views resolve
            // through the component context.
            return layoutInflater.cloneInContext(new LayoutContextWrapper(this, layoutInflater));
        } finally {
            Tracing.exit();
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.enter();
        try {
            // destroyed is only ever set in onDestroy, so attaching a destroyed instance fails
            // here before super.onAttach runs.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Builds the peer from the injected component on first attach.
            if (peer == null) {
                // Runs only while peer is null, so the component is queried and the peer built
                // once per instance.
                Object component;
                try {
                    TraceSection traceScope = Traces.beginSection("com/google/android/apps/assistant/go/settings/LanguageSettingsFragment", 97, LanguageSettingsFragment.class, "CreateComponent");
                    try {
                        // A failing cast surfaces as ClassCastException, which is rethrown below
                        // as an IllegalStateException that keeps the cause.
                        component = (MediaSessionComponent) generatedComponent();
                    } finally {
                        traceScope.close();
                    }
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                TraceSection traceScope = Traces.beginSection("com/google/android/apps/assistant/go/settings/LanguageSettingsFragment", 102, LanguageSettingsFragment.class, "CreatePeer");
                try {
                    StorageDependencies sessionModuleDependencies = ((MediaSessionComponent) component).sessionModule;
                    // The account id comes from the session module; the same value goes to both
                    // the data service and the peer.
                    AccountId accountId = sessionModuleDependencies.accountId();
                    AppComponent appComponent = ((MediaSessionComponent) component).appComponent;
                    ContextModule contextModule = appComponent.contextModule;
                    BaseFragment owner = ((MediaSessionComponent) component).fragment;
                    boolean isLanguageFragment = owner instanceof LanguageSettingsFragment;
                    // Read before the owner type is checked, so this lookup runs even on the path
                    // that throws below.
                    Context appContext = contextModule.applicationContext;
                    // Only an owner of this exact class gets a peer; any other type throws, naming
                    // LanguageSettingsPeer in the message.
                    if (isLanguageFragment) {
                        LanguageSettingsFragment fragment = (LanguageSettingsFragment) owner;
                        Preconditions.checkNotNull(fragment);
                        AuthProvider authProvider = appComponent.createAuthProvider();
                        AuthRequester authRequester = appComponent.createAuthRequester();
                        AppComponent appDependencies = sessionModuleDependencies.appComponent;
                        // The cache store and settings store come from the session module's
                        // appComponent, not from the component's appComponent that supplied the
                        // auth objects above.
                        CacheStore cacheStore = appDependencies.createCacheStore();
                        SettingsStore settingsStore = (SettingsStore) appDependencies.settingsStoreProvider.get();
                        // The data service ties the cache store and settings store to this
                        // account; createPreferences later reads its cache field.
                        SettingsDataService dataService = new SettingsDataService(cacheStore, settingsStore, accountId);
                        SubscriptionMixin subscriptions = (SubscriptionMixin) ((MediaSessionComponent) component).subscriptionMixinProvider.get();
                        TraceCreation traceCreation = (TraceCreation) ((MediaSessionComponent) component).activityComponent.traceCreator.get();
                        // The peer keeps the account, app context, auth objects, data service,
                        // subscription mixin and trace creator that createPreferences and its
                        // callback rely on.
                        peer = new LanguageSettingsPeer(accountId, appContext, fragment, authProvider, authRequester, dataService, subscriptions, traceCreation);
                    } else {
                        throw new IllegalStateException(Messages.injectionFailure(owner, LanguageSettingsPeer.class, "Attempt to inject a Fragment wrapper of type "));
                    }
                } finally {
                    traceScope.close();
                }
                // Inside the peer == null branch, so the observer linking the tracer and
                // peerLifecycle to lifecycleRegistry is registered once.
                lifecycleRegistry.addObserver(new PeerLifecycleObserver(this.tracer, peerLifecycle));
            }
            Fragment parent = getParentFragment();
            // A parent's trace is inherited only from a HasTrace parent and only when this
            // fragment has none, so an earlier setTrace value is kept.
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
        // Passes when no arguments exist or the same Bundle instance is given again; a different
        // Bundle fails even with equal contents.
        Preconditions.checkState(bundle == null || bundle == args, "Cannot overwrite fragment arguments. See - http://docs.example/fragment-arguments");
        super.setArguments(args);
    }

    @Override
    public final LanguageSettingsPeer getPeer() {
        LanguageSettingsPeer current = this.peer;
        // Separate messages distinguish a peer not built yet from a peer held by a destroyed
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
        LanguageSettingsPeer peer = getPeer();
        // No preference resource is loaded here; this method only sets up the settings
        // subscription from the peer's dependencies.
        SubscriptionMixin subscriptions = peer.subscriptions;
        SettingsDataService dataService = peer.dataService;
        SettingsFetcher fetchTask = new SettingsFetcher(dataService);
        // The DataSource pairs the fetcher with the data service's cache, so a subscriber can be
        // served from that cache or from the fetch.
        DataSource taskFuture = new DataSource(dataService.cache, fetchTask, "SettingsDataService");
        // CacheStaleness.DONT_CARE is passed instead of a time window, and results are delivered
        // to the callback the peer owns.
        subscriptions.subscribe(taskFuture, CacheStaleness.DONT_CARE, peer.callback);
    }
}
