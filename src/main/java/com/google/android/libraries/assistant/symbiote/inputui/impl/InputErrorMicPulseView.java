/*
 * Draws one circle whose center, radius and paint all come from an InputErrorMicPulseViewPeer, so
 * the view keeps no drawing state of its own. inject() fetches the peer from the generated
 * component the first time it runs and does nothing once the peer is set. It runs from the two
 * constructors that call it, from onFinishInflate, and again before each draw. It also requires
 * that unwrapping the view's context reaches a LayoutContextWrapper. onAttachedToWindow separately
 * remembers the first parent context and rejects a later attach under a different one.
 */
package com.google.android.libraries.assistant.symbiote.inputui.impl;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.common.base.Preconditions;

import unnamed.AttachChecks;
import unnamed.ComponentContextWrapper;
import unnamed.GeneratedComponentOwner;
import unnamed.InputErrorMicPulseViewBase;
import unnamed.InputErrorMicPulseViewEntryPoint;
import unnamed.InputErrorMicPulseViewPeer;
import unnamed.LayoutContextWrapper;
import unnamed.ParentContexts;
import unnamed.PeerHolder;

public final class InputErrorMicPulseView extends InputErrorMicPulseViewBase implements PeerHolder {
    /**
     * Null until inject() runs; getPeer throws while it is still null.
     */
    private InputErrorMicPulseViewPeer peer;
    /**
     * Parent context seen on the first attach with checks enabled; every later attach is compared
     * against it.
     */
    private Context parentContext;

    @Deprecated
    public InputErrorMicPulseView(Context ctx) {
        super(ctx);
        this.inject();
    }

    public InputErrorMicPulseView(LayoutContextWrapper wrapper) {
        super(wrapper);
        this.inject();
    }

    private final void inject() {
        if (this.peer == null) {
            InputErrorMicPulseViewEntryPoint component;
            try {
                // A component that lacks this view's entry point shows up as a ClassCastException,
                // which is rethrown as IllegalStateException with a hint.
                component = (InputErrorMicPulseViewEntryPoint) this.generatedComponent();
            } catch (ClassCastException exception) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", exception);
            }
            this.peer = component.peer();
            Context context = this.getContext();

            // Unwrap until the context that belongs to the hosting component is reached.
            while (context instanceof ContextWrapper && !(context instanceof GeneratedComponentOwner) && !(context instanceof ComponentContextWrapper) && !(context instanceof LayoutContextWrapper)) {
                context = ((ContextWrapper) context).getBaseContext();
            }

            // The loop stops at the first context of any of the three listed kinds, or at a
            // context that is not a ContextWrapper. Only a LayoutContextWrapper passes; a chain
            // that first reaches a ComponentContextWrapper or GeneratedComponentOwner, or ends at
            // a plain context, throws.
            if (!(context instanceof LayoutContextWrapper)) {
                Class viewClass = this.getClass();
                throw new IllegalStateException("TikTok View " + viewClass.toString() + ", cannot be attached to a non-TikTok Fragment");
            }
        }

    }

    @Override
    public final InputErrorMicPulseViewPeer getPeer() {
        // Does not call inject(), so it throws if neither a constructor, onFinishInflate nor
        // onDraw has resolved the peer yet.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else {
            return this.peer;
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (AttachChecks.isEnabled(this.getContext())) {
            Context currentParent = ParentContexts.find(this);
            Context context = this.parentContext;
            if (context == null) {
                this.parentContext = currentParent;
            } else {
                boolean validParent;
                // Example: the first attach stores parent A. Reattaching under A passes, and
                // reattaching under B passes only when ParentContexts.isReattachable(A) is true;
                // otherwise checkState throws IllegalStateException.
                if (context != currentParent && !ParentContexts.isReattachable(context)) {
                    validParent = false;
                } else {
                    validParent = true;
                }

                Preconditions.checkState(validParent, "onAttach called multiple times with different parent Contexts");
            }

        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Resolving here means a view built through a constructor that skips inject() still has a
        // peer before its fields are read.
        this.inject();
        InputErrorMicPulseViewPeer peer = this.peer;
        canvas.drawCircle(peer.centerX, peer.centerY, peer.radius, peer.paint);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.inject();
    }

    /**
     * The AttributeSet constructors do not inject; a view inflated from XML gets its peer in
     * onFinishInflate or at its first draw.
     */
    public InputErrorMicPulseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public InputErrorMicPulseView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public InputErrorMicPulseView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
