/*
 * Adds dependency injection to the subclassing fragment: one FragmentComponentManager is made
 * lazily behind a lock, the host context is replaced by a wrapper, and the injection step runs
 * once when the fragment attaches. getContext and the two attach methods all call
 * ensureContextWrapper, so they share the same contextWrapper and disableGetContextFix, which this
 * class does not replace once set. A fresh wrapper is made for each layout inflater.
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

public abstract class Hilt_ImageConvertPreviewFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first ensureContextWrapper call with it unset.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the check outside the lock sees the manager only once it is fully constructed.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched so a repeat attach, or the second attach overload, skips
     * injection.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Locks only while the manager is missing; rechecking inside the lock ensures a single
        // manager even when two threads race here.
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
     * The wrapper is created once, and disableGetContextFix is fixed at that point.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while super has no context and disableGetContextFix is false.
        // Otherwise the wrapper is returned.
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
        // The superclass attach goes first so super.getContext() returns the host context that
        // ensureContextWrapper wraps.
        super.onAttach(context);
        ensureContextWrapper();
        // The cast rejects a component of the wrong type and getClass() rejects null; the
        // interface declares no methods to call.
        if (!injected) {
            injected = true;
            ImageConvertPreviewComponent component = (ImageConvertPreviewComponent) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new ContextWrapper around the inflater instead of reusing contextWrapper.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before ensureContextWrapper so an existing wrapper from an earlier attach is
        // checked against this activity; when it is null the check passes.
        android.content.ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageConvertPreviewComponent component = (ImageConvertPreviewComponent) generatedComponent();
            component.getClass();
        }
    }
}
