/*
 * Supplies dependency injection to the subclassing fragment: a FragmentComponentManager is created
 * lazily under a lock, the host context is swapped for a wrapper kept in contextWrapper, and the
 * injection step runs once on attach. getContext and both attach methods rely on
 * ensureContextWrapper, so they share one wrapper and one disableGetContextFix value, which this
 * class never replaces after setting them. Each inflater request builds a separate wrapper.
 */
package com.zentania.app.module.tools.imageconvert;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.valvovik.base.base.BaseBindingFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ImageConvertFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until ensureContextWrapper first runs with it unset.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so a reader outside the lock never sees a partly constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped before fetching the component so injection happens at most once, even when both
     * onAttach overloads run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner one keeps two threads
        // that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Runs only while contextWrapper is null, so disableGetContextFix is computed once and then
     * kept.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only if there is no super context and disableGetContextFix is false.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        // Calling the superclass first means super.getContext() holds the host context by the time
        // the wrapper is built from it.
        super.onAttach(context);
        ensureContextWrapper();
        // The cast checks the component's type and getClass() forces a null check; the interface
        // has no methods, so nothing else is called on it.
        if (!injected) {
            injected = true;
            ImageConvertComponent component = (ImageConvertComponent) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh ContextWrapper is made for every inflater, separate from contextWrapper.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before ensureContextWrapper runs, so the check compares the new activity
        // against the wrapper from any earlier attach; a null wrapper means first attach and
        // passes.
        android.content.ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageConvertComponent component = (ImageConvertComponent) generatedComponent();
            component.getClass();
        }
    }
}
