/*
 * Abstract fragment base that gives its subclass dependency injection: it creates one
 * FragmentComponentManager on demand, replaces the host context with a wrapper, and runs the
 * injection step once when the fragment attaches. Both onAttach overloads and getContext go
 * through ensureContextWrapper, so they share the contextWrapper and disableGetContextFix fields,
 * and this class never replaces them once they are set. The layout inflater gets its own wrapper
 * on each request.
 */
package com.zentania.app.module.tools.imagecompress;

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

public abstract class Hilt_ImageCompressFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach or getContext call that reaches ensureContextWrapper.
     */
    public android.content.ContextWrapper contextWrapper;
    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the component is fetched, so a second onAttach overload or a repeat attach skips
     * the injection step.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two racing threads from each creating one.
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
     * Builds the wrapper only once, so disableGetContextFix keeps the value it had at that moment.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no super context and disableGetContextFix is false.
        // Otherwise the wrapper is returned and built on demand.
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
        // The superclass attach runs first so super.getContext() already returns the host context
        // when ensureContextWrapper wraps it.
        super.onAttach(context);
        ensureContextWrapper();
        // component.getClass() only forces the cast and a null check: the interface declares no
        // methods, so a component of the wrong type fails here with ClassCastException.
        if (!injected) {
            injected = true;
            ImageCompressComponent component = (ImageCompressComponent) generatedComponent();
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new ContextWrapper and does not reuse contextWrapper.
        return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper so a wrapper left from an earlier attach is compared
        // with the new activity; on the first attach it is null and the check passes.
        android.content.ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageCompressComponent component = (ImageCompressComponent) generatedComponent();
            component.getClass();
        }
    }
}
