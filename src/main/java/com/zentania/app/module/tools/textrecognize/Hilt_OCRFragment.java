/*
 * Base fragment that gives its subclass an injection component and a context wrapped for that
 * component. The component manager is created lazily under a lock on first request, while the
 * wrapped context is built once from the host context, either on attach or on an earlier
 * getContext call. Each onAttach overload wraps the context and then, on the first call only,
 * fetches the component and casts it to OCRFragmentComponent. Layout inflation and the default
 * ViewModel factory are also routed through the component manager.
 */
package com.zentania.app.module.tools.textrecognize;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.valvovik.base.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


/**
 * Base for OCRFragment, which Hilt injects once, on the first onAttach.
 */
public abstract class Hilt_OCRFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built once by initComponentContext from the attach-time context and never replaced;
     * getContext returns it instead of the raw host context.
     */
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();

    // Set to true once the fragment has been injected, so that it is injected only once.
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only when the wrapper is first built, so getContext's null check
            // uses false until initComponentContext has run.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no base context and disableGetContextFix false, this returns null rather than
        // wrapping null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's own default factory to the Hilt helper, whose returned factory is used
        // for this fragment's ViewModels.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater fragmentLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone bound to a new ContextWrapper, never through super's inflater as is.
        return fragmentLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(fragmentLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A repeat attach passes only if the existing wrapper was built around this same activity;
        // a different activity fails the state check.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            OCRFragmentComponent component = (OCRFragmentComponent) generatedComponent();
            // The getClass result is discarded; the cast alone throws ClassCastException if the
            // component does not implement OCRFragmentComponent.
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that the context matches an
        // earlier attach.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            OCRFragmentComponent component = (OCRFragmentComponent) generatedComponent();
            component.getClass();
        }
    }
}
