/*
 * Base fragment that gives InputUiFragment component access and a wrapped context. Both onAttach
 * overloads create a ComponentContextWrapper around the host context once, then call inject(),
 * which only forces the component to be built. The component manager is created lazily and at most
 * once, under double-checked locking; subclasses override createComponentManager to change how it
 * is built. getContext and onGetLayoutInflater hand out that wrapper instead of the raw host
 * context.
 */
package com.google.android.libraries.assistant.symbiote.inputui.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.common.base.Preconditions;

import unnamed.BaseFragment;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManagerHolder;
import unnamed.ContextUnwrapper;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextFix;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;

abstract class TikTok_InputUiFragment extends BaseFragment implements ComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the host context is gone.
     */
    private boolean useLegacyContext;
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject() so the component is requested only once per instance.
     */
    private boolean injected = false;

    public TikTok_InputUiFragment() {
    }

    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.useLegacyContext = FragmentContextFix.isDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext;
        // If a wrapper exists from an earlier attach, its unwrapped base must be this same
        // activity. Example: attaching to activity A and then to activity B fails checkState.
        if (this.contextWrapper != null && ContextUnwrapper.unwrap(this.contextWrapper) != activity) {
            sameContext = false;
        } else {
            sameContext = true;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Only makes sure that the component exists.
            this.generatedComponent();
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = this.getBaseLayoutInflater();
        // The subclass clones this result again into a LayoutContextWrapper, so views see that
        // wrapper outermost.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, false);
    }

    @Override
    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // Before the first attach, contextWrapper is null and useLegacyContext is false, so this
        // returns null.
        if (super.getContext() == null && !this.useLegacyContext) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
}
