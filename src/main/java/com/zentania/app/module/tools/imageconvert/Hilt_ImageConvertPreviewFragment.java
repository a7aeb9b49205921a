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
 * Both onAttach overloads share the injected flag, so the injection block runs once per instance.
 */
public abstract class Hilt_ImageConvertPreviewFragment<T extends ViewDataBinding> extends PolicyListClickListener<T> implements ComponentHolder {
    public dagger.hilt.android.internal.managers.k_2 contextWrapper;
    public boolean baseContextAvailable;
    public volatile dagger.hilt.android.internal.managers.h_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * componentManager is volatile so threads that skip the synchronized block never see a
     * half-built manager.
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
     * The wrapper is created once, and baseContextAvailable is fixed at that point.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new dagger.hilt.android.internal.managers.k_2(super.getContext(), this);
            baseContextAvailable = t_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while super has no context and baseContextAvailable is false.
        // Otherwise the wrapper is returned.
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
            ImageConvertPreviewComponent component = (ImageConvertPreviewComponent) getComponent();
            ImageConvertPreviewFragment fragment =
                    (ImageConvertPreviewFragment)
                            this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new k_2 around the inflater instead of reusing contextWrapper.
        return localInflater.cloneInContext(new dagger.hilt.android.internal.managers.k_2(localInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is read before ensureContextWrapper can fill it in. Null means there was no earlier
        // attach.
        dagger.hilt.android.internal.managers.k_2 wrapper = contextWrapper;
        // The condition holds only on the first attach or when the same activity attaches again.
        d7.a(wrapper == null || dagger.hilt.android.internal.managers.h_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ImageConvertPreviewComponent component = (ImageConvertPreviewComponent) getComponent();
            ImageConvertPreviewFragment fragment =
                    (ImageConvertPreviewFragment)
                            this;
            component.getClass();
        }
    }
}
