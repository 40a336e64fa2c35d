/*
 * Hosts a traced onboarding screen whose single button runs the peer's close callback. onAttach
 * builds a UnicornFragmentPeer from the generated MediaSessionComponent. onCreateView later reads
 * that peer's click handler, trace creation and session handler to wire the button and set the
 * session's exit event. onAttach, onCreateView and onGetLayoutInflater wrap their work in
 * traceManager.enter() and Tracing.exit(), while onDestroy uses a lifecycle scope; failures are
 * rethrown with cleanup errors suppressed. The fragment's context and inflater are replaced by
 * LayoutContextWrapper instances, and internal intents get the current trace attached before an
 * activity starts.
 */
package com.google.android.apps.assistant.go.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.common.base.Preconditions;
import com.google.android.apps.assistant.go.R;

import java.util.Locale;

import unnamed.ClickHandler;
import unnamed.TracedClickListener;
import unnamed.UnicornCloseCallback;
import unnamed.UnicornFragmentPeer;
import unnamed.ActivityScoped;
import unnamed.EventType;
import unnamed.FragmentLocales;
import unnamed.GeneratedComponentOwner;
import unnamed.HasTrace;
import unnamed.IntentChecks;
import unnamed.IntentTracing;
import unnamed.LayoutContextWrapper;
import unnamed.LifecycleTracker;
import unnamed.LocaleAware;
import unnamed.PeerHolder;
import unnamed.PeerLifecycleObserver;
import unnamed.ThreadUtil;
import unnamed.Trace;
import unnamed.TraceCreation;
import unnamed.TraceScope;
import unnamed.TraceSection;
import unnamed.Traces;
import unnamed.Tracing;
import unnamed.AccountId;
import unnamed.FragmentComponentManager;
import unnamed.FragmentCreation;
import unnamed.MediaSessionComponent;
import unnamed.ViewIdProvider;
import unnamed.ViewInstrumentation;

/**
 * Fragment whose view carries one primary button wired to UnicornCloseCallback. Its peer exists
 * only between the first attach in onAttach and the destroy in onDestroy, and an instance can be
 * attached only once.
 */
public final class UnicornFragment extends TikTok_UnicornFragment implements PeerHolder, GeneratedComponentOwner, ActivityScoped, LocaleAware, HasTrace {
    /**
     * Assigned once, in the first onAttach(Context). It is read only through getPeer(), which
     * rejects it before creation and after onDestroy.
     */
    private UnicornFragmentPeer peer;
    /**
     * Built lazily by getPeerContext() and then reused. It wraps whatever super.getContext()
     * returned on that first call.
     */
    private Context contextWrapper;
    /**
     * Becomes true only after dispatchDestroy() succeeds. From then on getPeer() and
     * onAttach(Context) both throw.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle() and handed, together with traceManager, to the
     * PeerLifecycleObserver registered when the peer is created.
     */
    private final LifecycleTracker peerLifecycle;

    @Deprecated
    public UnicornFragment() {
        // The tracker is created here, so getLifecycle() returns a value even before any attach.
        peerLifecycle = new LifecycleTracker(this);
        ThreadUtil.ensureMainThread();
    }

    /**
     * Use this factory rather than the deprecated constructor: it also runs markFromFactory and
     * setAccountId with accountId on the new instance.
     */
    public static UnicornFragment newInstance(final AccountId accountId) {
        // Going through the deprecated constructor here still runs ThreadUtil.ensureMainThread().
        // Marking and the account id are applied before the instance is returned.
        final UnicornFragment fragment = new UnicornFragment();
        FragmentCreation.markFromFactory(fragment);
        FragmentComponentManager.setAccountId(fragment, accountId);
        return fragment;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Every exit from this method, normal or thrown, reaches Tracing.exit(). A failure there is
        // added as suppressed, so the original throwable is what propagates.
        this.traceManager.enter();
        // Declared outside the try so it can be returned after Tracing.exit() has run on the
        // normal path.
        OnboardingLayout onboardingLayout;
        try {
            this.dispatchCreateView(layoutInflater, viewGroup, bundle);
            // getPeer() throws unless onAttach has already created the peer, so the view can only be
            // built after attach.
            final UnicornFragmentPeer peer = this.getPeer();
            // attachToRoot is false, so the container adds the view itself. The root of
            // unicorn_fragment must be an OnboardingLayout, or the cast throws ClassCastException
            // and the trace is still exited.
            onboardingLayout = (OnboardingLayout)layoutInflater.inflate(R.layout.unicorn_fragment, viewGroup, false);
            ViewIdProvider.bindView(onboardingLayout, ViewInstrumentation.createFromType(76728));
            // Written on every view creation, onto the session handler object the peer holds, so a
            // recreated view sets the same event again.
            peer.sessionHandler.exitEvent = EventType.ASSISTANT_LITE_UNICORN_USER_INTERRUPT_EXIT;
            final Button closeButton = onboardingLayout.primaryButton();
            final ClickHandler clickHandler = peer.clickHandler;
            final TraceCreation traceCreation = peer.traceCreation;
            // Clicks go through clickHandler, and the close callback is wrapped in a
            // TracedClickListener built from the peer's traceCreation.
            closeButton.setOnClickListener(new TracedClickListener(clickHandler, new TracedClickListener(traceCreation, "com/google/android/apps/assistant/go/onboarding/UnicornFragmentPeer", "onCreateView", 52, "Close click", new UnicornCloseCallback(peer))));
        }
        catch (Throwable t) {
            try {
                Tracing.exit();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
        return onboardingLayout;
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        return this.peerLifecycle;
    }

    @Override
    public final void onAttach(final Activity activity) {
        // Only delegates to super inside the same enter/exit bracket as the other callbacks. Peer
        // creation happens in onAttach(Context), not here.
        this.traceManager.enter();
        try {
            super.onAttach(activity);
        }
        catch (Throwable t) {
            try {
                Tracing.exit();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
    }

    @Override
    public final void setTrace(final Trace trace, final boolean fromArguments) {
        // Forwards both arguments to traceManager unchanged.
        this.traceManager.setTrace(trace, fromArguments);
    }

    @Override
    public final void setPendingTrace(final Trace trace) {
        // Only stores the trace; nothing in this method applies it.
        this.traceManager.pendingTrace = trace;
    }

    @Override
    public final UnicornFragmentPeer getPeer() {
        // Checked before destroyed, so an instance destroyed without ever getting a peer reports
        // "before initialized".
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    public final void setArguments(final Bundle bundle) {
        final Bundle currentArguments = this.arguments;
        // Example: with no arguments yet, any bundle A is accepted, and passing A again is
        // accepted. Passing a different bundle B then fails checkState with an
        // IllegalStateException before super is reached.
        Preconditions.checkState(currentArguments == null || currentArguments == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public final void startActivityWithIntentCheck(final Intent intent) {
        // getContext() returns null when detached, so this call and startActivityDirect must only run
        // while the fragment is attached.
        if (IntentChecks.isInternal(intent, this.getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }
        // startActivityDirect repeats the same internal-intent check before it delegates to super.
        this.startActivityDirect(intent);
    }

    @Override
    public final void startActivityDirect(final Intent intent) {
        if (IntentChecks.isInternal(intent, this.getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }
        super.startActivityDirect(intent);
    }

    @Override
    public final Locale getLocale() {
        // Locale resolution is left entirely to FragmentLocales.
        return FragmentLocales.getLocale(this);
    }

    @Override
    @Deprecated
    public final Context getPeerContext() {
        // Cached on the first call. Later calls return the same wrapper even if super.getContext()
        // would now return another object.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutContextWrapper(this, super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Unlike getPeerContext(), this builds a fresh LayoutContextWrapper on every call.
        this.traceManager.enter();
        LayoutInflater wrappedInflater;
        try {
            final LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Cloning leaves baseInflater unchanged and gives views inflated through this inflater
            // the LayoutContextWrapper context.
            wrappedInflater = baseInflater.cloneInContext(new LayoutContextWrapper(this, baseInflater));
        }
        catch (Throwable t) {
            try {
                Tracing.exit();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        Tracing.exit();
        return wrappedInflater;
    }

    @Override
    public final void onAttach(final Context context) {
        this.traceManager.enter();
        try {
            // destroyed is set only in onDestroy, so attaching again after destroy fails here.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is created once, from the Dagger component, on the first attach.
            if (this.peer == null) {
                final Object component;
                try {
                    // The component lookup is timed in its own trace section, which is closed on
                    // both success and failure.
                    final TraceSection componentTrace = Traces.beginSection("com/google/android/apps/assistant/go/onboarding/UnicornFragment", 88, UnicornFragment.class, "CreateComponent");
                    try {
                        component = (MediaSessionComponent) this.generatedComponent();
                    }
                    catch (Throwable t) {
                        try {
                            componentTrace.close();
                        }
                        catch (Throwable t2) {
                            t.addSuppressed(t2);
                        }
                        throw t;
                    }
                    componentTrace.close();
                }
                catch (ClassCastException ex) {
                    // Only a ClassCastException from the lookup section is translated. Other
                    // throwables reach the outer handler unchanged.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
                }
                final TraceSection peerTrace = Traces.beginSection("com/google/android/apps/assistant/go/onboarding/UnicornFragment", 93, UnicornFragment.class, "CreatePeer");
                try {
                    final MediaSessionComponent fragmentComponent = (MediaSessionComponent)component;
                    // If a provider or the constructor throws, peer stays null, the observer below
                    // is not registered, and getPeer() keeps throwing.
                    this.peer = new UnicornFragmentPeer((ClickHandler)fragmentComponent.appComponent.clickHandlerProvider.get(), (TraceCreation)fragmentComponent.sessionModule.traceCreationProvider.get(), fragmentComponent.createSessionHandler());
                }
                catch (Throwable t3) {
                    try {
                        peerTrace.close();
                    }
                    catch (Throwable t4) {
                        t3.addSuppressed(t4);
                    }
                    throw t3;
                }
                peerTrace.close();
                // Added inside the peer == null branch, so each instance registers at most one
                // such observer.
                this.lifecycleRegistry.addObserver(new PeerLifecycleObserver(this.traceManager, this.peerLifecycle));
            }
        }
        catch (Throwable t5) {
            try {
                Tracing.exit();
            }
            catch (Throwable t6) {
                t5.addSuppressed(t6);
            }
            throw t5;
        }
        Tracing.exit();
    }

    @Override
    public final void onDestroy() {
        // Uses the trace manager's lifecycle scope instead of enter()/Tracing.exit(). The scope is
        // closed whether dispatchDestroy() succeeds or throws.
        final TraceScope destroyTrace = this.traceManager.lifecycleScope();
        try {
            this.dispatchDestroy();
            // The flag is set only if dispatchDestroy() returns normally. destroyTrace is closed on
            // both paths.
            this.destroyed = true;
        }
        catch (Throwable t) {
            try {
                destroyTrace.close();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        destroyTrace.close();
    }

    @Override
    public final Trace currentTrace() {
        // Returns traceManager.trace directly. A trace stored through setPendingTrace is not
        // consulted here.
        return this.traceManager.trace;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        // Each call constructs a new FragmentComponentManager bound to this fragment.
        return new FragmentComponentManager(this, false);
    }

    @Override
    public final Context getContext() {
        // Returns null while detached. Once attached, it always returns the cached wrapper from
        // getPeerContext(), never the raw base context.
        return (super.getContext() != null) ? this.getPeerContext() : null;
    }
}
