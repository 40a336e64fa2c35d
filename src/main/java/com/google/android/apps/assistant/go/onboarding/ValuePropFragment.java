package com.google.android.apps.assistant.go.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Locale;

import unnamed.AppComponent;
import unnamed.ClickHandler;
import unnamed.TracedClickListener;
import unnamed.ValuePropCancelCallback;
import unnamed.ValuePropContinueCallback;
import unnamed.ValuePropFragmentComponent;
import unnamed.ValuePropFragmentPeer;
import unnamed.aqp;
import unnamed.qbg;
import unnamed.sig;
import unnamed.sii;
import unnamed.sij;
import unnamed.slm;
import unnamed.slo;
import unnamed.slp;
import unnamed.sls;
import unnamed.slw;
import unnamed.taq;
import unnamed.tca;
import unnamed.tcs;
import unnamed.tcx;
import unnamed.tcy;
import unnamed.tdi;
import unnamed.teu;
import unnamed.tez;
import unnamed.tfn;
import unnamed.uye;
import unnamed.xar;
import unnamed.xbk;

/**
 * Fragment whose view has a continue button and a cancel button bound to the peer's callbacks. Its
 * peer exists only between the first attach in f and the destroy in i, and an instance can be
 * attached only once.
 */
public final class ValuePropFragment extends Hilt_ValuePropFragment implements sij, xbk, sig, slp, tcs {
    private ValuePropFragmentPeer peer;
    private Context contextWrapper;
    private boolean destroyed;
    private final aqp lifecycleRegistry;

    @Deprecated
    public ValuePropFragment() {
        this.lifecycleRegistry = new aqp(this);
        qbg.c();
    }

    @Override
    public final View I(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Every exit from this method, normal or thrown, reaches taq.o(). A failure there is added
        // as suppressed, so the original throwable propagates.
        this.b.i();
        OnboardingLayout onboardingLayout;
        try {
            this.aP(layoutInflater, viewGroup, bundle);
            // A() throws unless f has created the peer, so the view can only be built after
            // attach.
            final ValuePropFragmentPeer peer = this.A();
            // attachToRoot is false because the returned view is added by the fragment machinery;
            // attaching it here too would give it two parents.
            onboardingLayout = (OnboardingLayout)layoutInflater.inflate(2131558600, viewGroup, false);
            // This is reassigned on each view creation, so a recreated view resets the exit event.
            peer.sessionHandler.exitEvent = uye.ASSISTANT_LITE_VALUE_PROP_USER_INTERRUPT_EXIT;
            final Button continueButton = onboardingLayout.primaryButton();
            final ClickHandler clickHandler = peer.clickHandler;
            final tdi traceCreation = peer.traceCreation;
            continueButton.setOnClickListener(new TracedClickListener(clickHandler, new tcy(traceCreation, "com/google/android/apps/assistant/go/onboarding/ValuePropFragmentPeer", "onCreateView", 50, "Continue click", new ValuePropContinueCallback(peer))));
            // The secondary button is made visible (0 is View.VISIBLE) before the cancel listener
            // is attached to it.
            onboardingLayout.secondaryButton().setVisibility(0);
            final Button cancelButton = onboardingLayout.secondaryButton();
            cancelButton.setOnClickListener(new TracedClickListener(clickHandler, new tcy(traceCreation, "com/google/android/apps/assistant/go/onboarding/ValuePropFragmentPeer", "onCreateView", 56, "Cancel click", new ValuePropCancelCallback(peer))));
        }
        catch (Throwable t) {
            try {
                taq.o();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        taq.o();
        return onboardingLayout;
    }

    @Override
    public final aqp K() {
        return this.lifecycleRegistry;
    }

    @Override
    public final void W(final Activity activity) {
        this.b.i();
        try {
            super.W(activity);
        }
        catch (Throwable t) {
            try {
                taq.o();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        taq.o();
    }

    @Override
    public final void aA(final tez tez, final boolean enabled) {
        this.b.c(tez, enabled);
    }

    @Override
    public final void aB(final tez trace) {
        this.b.c = trace;
    }

    @Override
    public final void al(final Intent intent) {
        // w() returns null when detached, so this and av must only run while the fragment is
        // attached.
        if (sii.a(intent, this.w().getApplicationContext())) {
            teu.l(intent);
        }
        this.av(intent);
    }

    @Override
    public final void av(final Intent intent) {
        if (sii.a(intent, this.w().getApplicationContext())) {
            teu.l(intent);
        }
        super.av(intent);
    }

    @Override
    public final Locale ay() {
        return slo.a(this);
    }

    @Override
    public final ValuePropFragmentPeer A() {
        // The peer is valid only after the first attach and before destroy.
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
    public final Context bQ() {
        // The wrapper is created on the first call and reused after that.
        if (this.contextWrapper == null) {
            this.contextWrapper = new sls(this, super.w());
        }
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater d(final Bundle bundle) {
        this.b.i();
        LayoutInflater wrappedInflater;
        try {
            final LayoutInflater baseInflater = super.d(bundle);
            // Views inflated through the clone get the sls-wrapped context; baseInflater itself is
            // unchanged.
            wrappedInflater = baseInflater.cloneInContext(new sls(this, baseInflater));
        }
        catch (Throwable t) {
            try {
                taq.o();
            }
            catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        taq.o();
        return wrappedInflater;
    }

    @Override
    public final void f(final Context context) {
        this.b.i();
        try {
            // destroyed is set only in i, so attaching again after destroy fails here.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.f(context);
            // The peer is created once, from the Dagger component, on the first attach.
            if (this.peer == null) {
                final Object component;
                try {
                    final tca componentTrace = tfn.j("com/google/android/apps/assistant/go/onboarding/ValuePropFragment", 85, ValuePropFragment.class, "CreateComponent");
                    try {
                        component = this.y();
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
                    // Only a ClassCastException thrown while obtaining the component is converted
                    // here, with the original kept as the cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", ex);
                }
                final tca peerTrace = tfn.j("com/google/android/apps/assistant/go/onboarding/ValuePropFragment", 90, ValuePropFragment.class, "CreatePeer");
                try {
                    final ValuePropFragmentComponent fragmentComponent = (ValuePropFragmentComponent)component;
                    final AppComponent appComponent = fragmentComponent.appComponent;
                    // Unlike UnicornFragment, the trace creation comes from the app component and
                    // the third argument comes from buildBundle().
                    this.peer = new ValuePropFragmentPeer((ClickHandler)appComponent.clickHandlerProvider.a(), (tdi)appComponent.traceCreationProvider.a(), ((ValuePropFragmentComponent)component).buildBundle());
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
                // This runs only in the first-attach branch, so once per instance.
                this.ae.b(new slm(this.b, this.lifecycleRegistry));
            }
        }
        catch (Throwable t5) {
            try {
                taq.o();
            }
            catch (Throwable t6) {
                t5.addSuppressed(t6);
            }
            throw t5;
        }
        taq.o();
    }

    @Override
    public final void i() {
        final tcx destroyTrace = this.b.a();
        try {
            this.aI();
            // The flag is set only after aI() returns normally. The trace is closed on both paths.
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
    public final tez o() {
        return this.b.b;
    }

    @Override
    protected final xar p() {
        return new slw(this);
    }

    @Override
    public final Context w() {
        // This gives null while detached instead of the cached wrapper.
        return (super.w() != null) ? this.bQ() : null;
    }
}
