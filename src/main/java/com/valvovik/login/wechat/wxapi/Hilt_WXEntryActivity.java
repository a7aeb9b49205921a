/*
 * Ties an activity to an activity-scoped component. Both generatedComponent and the view-model
 * factory go through one ActivityComponentManager, which is created on first use under a lock.
 * onCreate sets up the manager's saved-state holders and onDestroy clears them. Both steps happen
 * only when the application itself is a GeneratedComponentManager.
 */
package com.valvovik.login.wechat.wxapi;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WXEntryActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that the unlocked null check in getActivityComponentManager sees a manager fully
    * built by another thread.
    */
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_WXEntryActivity() {
      this.addOnContextAvailableListener(context -> { });
   }

   @Override
   public final Object generatedComponent() {
      return this.getActivityComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Passes the superclass factory to DefaultViewModelFactories, whose result is the factory
      // this activity hands out for view models.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Double-checked locking: the outer check skips the lock once the manager is set, and the inner
    * check keeps two threads that both saw null from building two managers.
    */
   public final ActivityComponentManager getActivityComponentManager() {
      if (this.activityComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.activityComponentManager == null) {
               this.activityComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.activityComponentManager;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The saved-state holders are set up only when the application owns a component.
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.getActivityComponentManager().initSavedStateHandleHolders();
      }
   }

   @Override
   public final void onDestroy() {
      // The holders are cleared after super.onDestroy, so they keep nothing of this activity.
      super.onDestroy();
      if (this.getApplication() instanceof GeneratedComponentManager) {
         this.getActivityComponentManager().clearSavedStateHandleHolders();
      }
   }
}
