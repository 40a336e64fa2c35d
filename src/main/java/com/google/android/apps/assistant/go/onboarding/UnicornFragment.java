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

import unnamed.ClickHandler;
import unnamed.TracedClickListener;
import unnamed.UnicornCloseCallback;
import unnamed.UnicornFragmentComponent;
import unnamed.UnicornFragmentPeer;
import unnamed.aqp;
import unnamed.nde;
import unnamed.ndh;
import unnamed.qbg;
import unnamed.qtj;
import unnamed.sig;
import unnamed.sii;
import unnamed.sij;
import unnamed.slm;
import unnamed.slo;
import unnamed.slp;
import unnamed.sls;
import unnamed.slv;
import unnamed.smg;
import unnamed.taq;
import unnamed.tca;
import unnamed.tcs;
import unnamed.tcx;
import unnamed.tcy;
import unnamed.tdi;
import unnamed.teu;
import unnamed.tez;
import unnamed.tfn;
import unnamed.uby;
import unnamed.uye;
import unnamed.xar;
import unnamed.xbk;

/**
 * Fragment whose view carries one primary button wired to UnicornCloseCallback. Its peer exists
 * only between the first attach in f and the destroy in i, and an instance can be attached only
 * once.
 */
public final class UnicornFragment extends TikTok_UnicornFragment implements sij, xbk, sig, slp, tcs {
    private UnicornFragmentPeer peer;
    private Context contextWrapper;
    private boolean destroyed;
    private final aqp lifecycleRegistry;

    @Deprecated
    public UnicornFragment() {
        lifecycleRegistry = new aqp(this);
        qbg.c();
    }

    /**
     * Use this factory rather than the deprecated constructor: it also runs xar.d and smg.b with
     * accountId on the new instance.
     */
    public static UnicornFragment az(final qtj accountId) {
        final UnicornFragment fragment = new UnicornFragment();
        xar.d(fragment);
        smg.b(fragment, accountId);
        return fragment;
    }

    @Override
    public final View I(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Every exit from this method, normal or thrown, reaches taq.o(). A failure there is added
        // as suppressed, so the original throwable is what propagates.
        this.b.i();
        OnboardingLayout onboardingLayout;
        try {
            this.aP(layoutInflater, viewGroup, bundle);
            // A() throws unless f has already created the peer, so the view can only be built
            // after attach.
            final UnicornFragmentPeer peer = this.A();
            // attachToRoot is false because the fragment machinery adds the returned view itself.
            // Attaching it here as well would give the view two parents.
            onboardingLayout = (OnboardingLayout)layoutInflater.inflate(2131558599, viewGroup, false);
            ndh.c(onboardingLayout, new nde(76728));
            // This is assigned on every view creation, so a recreated view resets the exit event
            // to the user-interrupt value.
            peer.sessionHandler.exitEvent = uye.ASSISTANT_LITE_UNICORN_USER_INTERRUPT_EXIT;
            final Button closeButton = onboardingLayout.primaryButton();
            final ClickHandler clickHandler = peer.clickHandler;
            final tdi traceCreation = peer.traceCreation;
            // Clicks go through clickHandler, and the close callback is wrapped in a tcy built
            // from the peer's traceCreation.
            closeButton.setOnClickListener(new TracedClickListener(clickHandler, new tcy(traceCreation, "com/google/android/apps/assistant/go/onboarding/UnicornFragmentPeer", "onCreateView", 52, "Close click", new UnicornCloseCallback(peer))));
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

    /**
     * The peer is valid only after the first attach and before destroy; outside that window this
     * throws.
     */
    @Override
    public final UnicornFragmentPeer A() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peer;
    }

    @Override
    public final void ag(final Bundle bundle) {
        final Bundle m = super.m;
        // Arguments may be set only once: the check passes when none are set yet or the same
        // Bundle instance is passed again.
        uby.l(m == null || m == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.ag(bundle);
    }

    @Override
    public final void al(final Intent intent) {
        // w() returns null when detached, so this call and av must only run while the fragment is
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
            // Cloning leaves baseInflater unchanged and gives views inflated through this inflater
            // the sls-wrapped context.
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
                    final tca componentTrace = tfn.j("com/google/android/apps/assistant/go/onboarding/UnicornFragment", 88, UnicornFragment.class, "CreateComponent");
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
                final tca peerTrace = tfn.j("com/google/android/apps/assistant/go/onboarding/UnicornFragment", 93, UnicornFragment.class, "CreatePeer");
                try {
                    final UnicornFragmentComponent fragmentComponent = (UnicornFragmentComponent)component;
                    this.peer = new UnicornFragmentPeer((ClickHandler)fragmentComponent.appComponent.clickHandlerProvider.a(), (tdi)fragmentComponent.sessionModule.sessionTraceCreationProvider.a(), fragmentComponent.createSessionHandler());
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
                // This registration is inside the first-attach branch, so it happens once per
                // instance.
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
            // The flag is set only if aI() returns normally. destroyTrace is closed on both paths.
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
    protected final smg p() {
        return new slv(this, false);
    }

    @Override
    public final Context w() {
        // This gives null while detached, not the cached wrapper, so a stale context is never
        // handed out.
        return (super.w() != null) ? this.bQ() : null;
    }
}
