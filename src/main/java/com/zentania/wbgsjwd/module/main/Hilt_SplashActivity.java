/*
 * Builds the splash's Hilt activity component lazily and injects the concrete SplashActivity once.
 * The constructor's listener calls inject when the context becomes available, early in onCreate.
 * generatedComponent and the view-model factory both go through componentManager, so whichever
 * runs first creates the manager and later calls share it.
 */
package com.zentania.wbgsjwd.module.main;

import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseSplashActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Splash base that builds its activity component on first use and has the component fill the
 * splash's config, API and ad config as soon as a context is available.
 */
public abstract class Hilt_SplashActivity extends BaseSplashActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // manager, and the locked recheck stops two threads from both building one.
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

    protected void inject() {
        // The flag turns any later call into a no-op.
        if (!injected) {
            injected = true;
            ((MainEntryActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }
}
