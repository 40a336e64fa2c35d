/*
 * Hosts a traced onboarding screen with continue and cancel actions routed to the peer's
 * callbacks. onAttach builds a ValuePropFragmentPeer from the generated SignInComponent, taking
 * the click handler and trace creation from its app component. onCreateView then reads the peer to
 * wire both buttons and set the session's exit event. onAttach, onCreateView and
 * onGetLayoutInflater each wrap their work in traceManager.enter() and Tracing.exit(), while
 * onDestroy uses a lifecycle scope; failures are rethrown with cleanup errors suppressed. The
 * context and inflater are swapped for LayoutContextWrapper instances, and internal intents get
 * the current trace attached before an activity starts.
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

import com.google.android.apps.assistant.go.R;

import java.util.Locale;

import unnamed.AppComponent;
import unnamed.ClickHandler;
import unnamed.TracedClickListener;
import unnamed.ValuePropCancelCallback;
import unnamed.ValuePropContinueCallback;
import unnamed.ValuePropFragmentPeer;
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
import unnamed.SignInComponent;
import unnamed.SignInComponentManager;

/**
 * Fragment whose view has a continue button and a cancel button bound to the peer's callbacks. Its
 * peer exists only between the first attach in onAttach and the destroy in onDestroy, and an
 * instance can be attached only once.
 */
public final class ValuePropFragment extends Hilt_ValuePropFragment implements PeerHolder, GeneratedComponentOwner, ActivityScoped, LocaleAware, HasTrace {
    /**
     * Assigned once, in the first onAttach(Context). It is reachable only through getPeer()
     * between that point and onDestroy.
     */
    private ValuePropFragmentPeer peer;
    /**
     * Created on the first getPeerContext() call from super.getContext(), then returned unchanged.
     */
    private Context contextWrapper;
    /**
     * Set only after dispatchDestroy() returns normally. Afterwards getPeer() and
     * onAttach(Context) throw IllegalStateException.
     */
    private boolean destroyed;
    /**
     * Exposed by getLifecycle() and passed to the PeerLifecycleObserver that is added when the
     * peer is created.
     */
    private final LifecycleTracker peerLifecycle;

    @Deprecated
    public ValuePropFragment() {
        // No factory is declared in this class. The constructor creates the tracker first and then
        // calls ThreadUtil.ensureMainThread().
        this.peerLifecycle = new LifecycleTracker(this);
        ThreadUtil.ensureMainThread();
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Every exit from this method, normal or thrown, reaches Tracing.exit(). A failure there is
        // added as suppressed, so the original throwable propagates.
        this.traceManager.enter();
        // Declared before the try so the inflated view can be returned after the trace is exited.
        OnboardingLayout onboardingLayout;
        try {
            this.dispatchCreateView(layoutInflater, viewGroup, bundle);
            // getPeer() throws unless onAttach has created the peer, so the view can only be built
            // after attach.
            final ValuePropFragmentPeer peer = this.getPeer();
            // attachToRoot is false, so the caller adds the view. The root of value_prop_fragment
            // must be an OnboardingLayout, or the cast fails inside the traced block.
            onboardingLayout = (OnboardingLayout)layoutInflater.inflate(R.layout.value_prop_fragment, viewGroup, false);
            // Rewritten on each view creation, onto the session handler held by the peer.
            peer.sessionHandler.exitEvent = EventType.ASSISTANT_LITE_VALUE_PROP_USER_INTERRUPT_EXIT;
            final Button continueButton = onboardingLayout.primaryButton();
            // The continue and cancel listeners share one clickHandler and one traceCreation, both
            // taken from the peer. Only the label, the source position and the callback differ.
            final ClickHandler clickHandler = peer.clickHandler;
            final TraceCreation traceCreation = peer.traceCreation;
            continueButton.setOnClickListener(new TracedClickListener(clickHandler, new TracedClickListener(traceCreation, "com/google/android/apps/assistant/go/onboarding/ValuePropFragmentPeer", "onCreateView", 50, "Continue click", new ValuePropContinueCallback(peer))));
            // The secondary button is made visible before the cancel listener is attached to it.
            onboardingLayout.secondaryButton().setVisibility(View.VISIBLE);
            final Button cancelButton = onboardingLayout.secondaryButton();
            cancelButton.setOnClickListener(new TracedClickListener(clickHandler, new TracedClickListener(traceCreation, "com/google/android/apps/assistant/go/onboarding/ValuePropFragmentPeer", "onCreateView", 56, "Cancel click", new ValuePropCancelCallback(peer))));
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
        this.traceManager.enter();
        try {
            // Only calls super between enter() and Tracing.exit(). The peer is created in
            // onAttach(Context).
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
        // Passes the trace and the flag to traceManager as given.
        this.traceManager.setTrace(trace, fromArguments);
    }

    @Override
    public final void setPendingTrace(final Trace trace) {
        // Stores the trace without applying it.
        this.traceManager.pendingTrace = trace;
    }

    @Override
    public final void startActivityWithIntentCheck(final Intent intent) {
        // getContext() returns null when detached, so this and startActivityDirect must only run while
        // the fragment is attached.
        if (IntentChecks.isInternal(intent, this.getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }
        this.startActivityDirect(intent);
    }

    @Override
    public final void startActivityDirect(final Intent intent) {
        // Internal intents get the trace attached before super starts the activity. Other intents
        // are passed through untouched.
        if (IntentChecks.isInternal(intent, this.getContext().getApplicationContext())) {
            IntentTracing.attachTrace(intent);
        }
        super.startActivityDirect(intent);
    }

    @Override
    public final Locale getLocale() {
        // Locale lookup is delegated wholly to FragmentLocales.
        return FragmentLocales.getLocale(this);
    }

    @Override
    public final ValuePropFragmentPeer getPeer() {
        // The null check runs first, so a destroyed instance whose peer was never built reports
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
    @Deprecated
    public final Context getPeerContext() {
        // Lazily created and cached. Every later call reuses the wrapper built from the base
        // context seen the first time.
        if (this.contextWrapper == null) {
            this.contextWrapper = new LayoutContextWrapper(this, super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // A new LayoutContextWrapper is built on each call. Only getPeerContext() caches its
        // wrapper.
        this.traceManager.enter();
        LayoutInflater wrappedInflater;
        try {
            final LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Views inflated through the clone get the LayoutContextWrapper context; baseInflater itself is
            // unchanged.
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
                    // Times the component lookup in a dedicated trace section that is closed on
                    // both paths.
                    final TraceSection componentTrace = Traces.beginSection("com/google/android/apps/assistant/go/onboarding/ValuePropFragment", 85, ValuePropFragment.class, "CreateComponent");
                    try {
                        component = (SignInComponent) this.generatedComponent();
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
                    // Only a ClassCastException thrown in the lookup section is rewrapped.
                    // Anything else propagates through the outer handler.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
                }
                final TraceSection peerTrace = Traces.beginSection("com/google/android/apps/assistant/go/onboarding/ValuePropFragment", 90, ValuePropFragment.class, "CreatePeer");
                try {
                    final SignInComponent fragmentComponent = (SignInComponent)component;
                    final AppComponent appComponent = fragmentComponent.appComponent;
                    // Unlike UnicornFragment, the trace creation comes from the app component and
                    // the third argument comes from SignInComponent.createSessionHandler().
                    this.peer = new ValuePropFragmentPeer((ClickHandler)appComponent.clickHandlerProvider.get(), (TraceCreation)appComponent.traceCreationProvider.get(), ((SignInComponent)component).createSessionHandler());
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
                // Runs only inside the peer == null branch, so an instance registers the observer
                // at most once.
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
        // Uses traceManager's lifecycle scope, which is closed whether dispatchDestroy() completes
        // or throws.
        final TraceScope destroyTrace = this.traceManager.lifecycleScope();
        try {
            this.dispatchDestroy();
            // The flag is set only after dispatchDestroy() returns normally. The trace is closed on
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
        // Reads traceManager.trace as it is. A pending trace stored by setPendingTrace is not
        // returned here.
        return this.traceManager.trace;
    }

    @Override
    protected final GeneratedComponentOwner createComponentManager() {
        // Each call builds a new SignInComponentManager tied to this fragment.
        return new SignInComponentManager(this);
    }

    @Override
    public final Context getContext() {
        // Yields null while detached. While attached it always returns the cached
        // LayoutContextWrapper, not the base context.
        return (super.getContext() != null) ? this.getPeerContext() : null;
    }
}
