/*
 * Gives activity subclasses a Hilt activity component and a content binding. The component is
 * built lazily and exposed through generatedComponent, which the default view model factory relies
 * on. The binding is inflated in onCreate and set as the content view, so it is null until
 * onCreate has run.
 */
package com.zentania.wbgsjwd.module.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseActivity;
import com.valvovik.base.base.BaseBindingFragmentKt;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Activity base that shows the binding named by the subclass's type argument and builds its
 * activity component on first use, so that its Hilt fragments and view models resolve.
 */
public abstract class Hilt_MainActivity<B extends ViewDataBinding> extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile together with the second null check inside the lock means only one manager is
     * created even when two threads race.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private B binding;

    public final B getBinding() {
        return binding;
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inflateBinding gets no parent. setLifecycleOwner lets LiveData in the layout follow this
        // activity, and the root becomes the content view only after that.
        binding = BaseBindingFragmentKt.inflateBinding(this, getLayoutInflater(), null);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
    }
}
