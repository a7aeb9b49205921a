package com.zentania.app.module.tools.imagecompress;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.mlkit_common.t_2;
import com.google.android.gms.internal.mlkit_vision_common.d7;
import com.valvovik.base.base.PolicyListClickListener;

import components.ComponentHolder;
import viewmodels.ViewModelFactories;

/**
 * Each attach path runs the injection block at most once per instance, because the injected flag
 * is set first and never reset.
 */
public abstract class Hilt_ImageCompressFragment<T extends ViewDataBinding> extends PolicyListClickListener<T> implements ComponentHolder {
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    public boolean baseContextAvailable;
    public volatile dagger.hilt.android.internal.managers.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * componentManager is volatile so a thread that skips the lock still sees a fully built
     * manager. The lock object is private to this check.
     */
    @Override
    public final Object getComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.h_2(this);
                }
            }
        }
        return componentManager.a();
    }

    /**
     * Builds the wrapper only once, so baseContextAvailable keeps the value it had at that moment.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            baseContextAvailable = t_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no super context and baseContextAvailable is false.
        // Otherwise the wrapper is returned and built on demand.
        if (super.getContext() == null && !baseContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageCompressComponent component = (ImageCompressComponent) getComponent();
            ImageCompressFragment fragment =
                    (ImageCompressFragment)
                            this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new k_2 and does not reuse contextWrapper.
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before ensureContextWrapper, which would make it non-null. Null here means
        // this is the first attach.
        dagger.hilt.android.internal.managers.k_2 wrapper = contextWrapper;
        // A repeat attach passes only if it comes from the same activity as the earlier one.
        d7.a(wrapper == null || dagger.hilt.android.internal.managers.h_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageCompressComponent component = (ImageCompressComponent) getComponent();
            ImageCompressFragment fragment =
                    (ImageCompressFragment)
                            this;
            component.getClass();
        }
    }
}
