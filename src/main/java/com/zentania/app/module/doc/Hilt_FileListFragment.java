/*
 * Hilt base for FileListFragment, built the same way as Hilt_DocFragment. Hilt's component manager
 * is created lazily under a lock, and the context and layout inflater are wrapped with Hilt
 * context wrappers. ViewModel creation goes through Hilt's factory, and the injection lookup runs
 * once on the first attach. getContext returns the wrapper only after createComponentManager has
 * run, which either onAttach overload guarantees.
 */
package com.zentania.app.module.doc;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FileListFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Hilt context wrapper around the host context; it is null until the first attach or a
     * getContext call that passes the null check.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Copied from Hilt's FragmentGetContextFix flag when the wrapper is created. When it is true,
     * getContext still returns a wrapper while the fragment is detached.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so a manager created under componentLock is seen fully built by threads that skip
     * the lock.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first test avoids locking once the manager exists. The second test, under the lock,
        // stops two racing callers from each building one.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null)
                    this.generatedComponent = new FragmentComponentManager(this);
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void createComponentManager() {
        if (this.componentManager == null) {
            // Runs once per instance because of the null check, so both onAttach overloads and
            // getContext can call it freely.
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null here instead of building a wrapper around a missing
        // context, unless the fix flag is disabled.
        if (super.getContext() == null && !this.disableGetContextFix)
            return null;
        createComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so ViewModels that Hilt knows about get their
        // dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        createComponentManager();
        // Set before the lookup, so the second onAttach overload does not repeat it.
        if (!this.injected) {
            this.injected = true;
            FileListFragmentEntryPoint entryPoint = (FileListFragmentEntryPoint) generatedComponent();
            FileListFragment fragment = (FileListFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt context wrapper into every view this fragment
        // inflates.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Rejects a re-attach to a different activity once a wrapper exists, because the wrapper
        // is bound to the activity it was first built for.
        Preconditions.checkState((componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createComponentManager();
        if (!this.injected) {
            this.injected = true;
            FileListFragmentEntryPoint entryPoint = (FileListFragmentEntryPoint) generatedComponent();
            FileListFragment fragment = (FileListFragment) this;
            entryPoint.getClass();
        }
    }
}
