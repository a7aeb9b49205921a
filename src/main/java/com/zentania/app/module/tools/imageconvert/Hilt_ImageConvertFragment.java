package com.zentania.app.module.tools.imageconvert;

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
 * The injection block runs at most once per instance, on whichever attach overload comes first.
 * The injected flag is never reset.
 */
public abstract class Hilt_ImageConvertFragment<T extends ViewDataBinding> extends PolicyListClickListener<T> implements ComponentHolder {
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    public boolean baseContextAvailable;
    public volatile dagger.hilt.android.internal.managers.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Double-checked locking is used here. The volatile field lets a thread that skips the lock
     * see a completely constructed manager.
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
     * Runs only while contextWrapper is null, so baseContextAvailable is computed once and then
     * kept.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            baseContextAvailable = t_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only if there is no super context and baseContextAvailable is false.
        // Otherwise the wrapper is created if needed and returned.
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
            ImageConvertComponent component = (ImageConvertComponent) getComponent();
            ImageConvertFragment fragment =
                    (ImageConvertFragment)
                            this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh k_2 is made for every inflater, separate from contextWrapper.
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is captured before ensureContextWrapper runs. A null value marks the first attach.
        dagger.hilt.android.internal.managers.k_2 wrapper = contextWrapper;
        // A later attach is accepted only from the same activity as the first one.
        d7.a(wrapper == null || dagger.hilt.android.internal.managers.h_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageConvertComponent component = (ImageConvertComponent) getComponent();
            ImageConvertFragment fragment =
                    (ImageConvertFragment)
                            this;
            component.getClass();
        }
    }
}
