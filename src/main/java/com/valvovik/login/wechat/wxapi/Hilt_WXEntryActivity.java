package com.valvovik.login.wechat.wxapi;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.valvovik.base.base.BaseActivity;
import com.valvovik.base.base.SyncWithCloudDocsContinuation;

import components.ComponentOwner;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import viewmodels.ViewModelFactories;

/**
 * Activity base that builds its activity component lazily and routes its view-model factory
 * through that component.
 */
public abstract class Hilt_WXEntryActivity extends BaseActivity implements ComponentOwner {
   public volatile ActivityComponentManager activityComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public SavedStateHandleHolder componentManager;

   public Hilt_WXEntryActivity() {
      this.addOnContextAvailableListener(new SyncWithCloudDocsContinuation(this, 4));
   }

   @Override
   public final Object generatedComponent() {
      return this.getActivityComponentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * Double-checked locking. The volatile field lets the unlocked read see a fully built manager,
    * and the second null check under the lock stops two threads from each creating one.
    */
   public final ActivityComponentManager getActivityComponentManager() {
      if (this.activityComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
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
      // The holder is fetched only when the application owns a component. Otherwise
      // componentManager stays null and onDestroy skips clearing it.
      if (this.getApplication() instanceof ComponentOwner) {
         SavedStateHandleHolder saved = this.getActivityComponentManager().getSavedStateHandleHolder();
         this.componentManager = saved;
         // Extras are set once. A holder that already has extras keeps them.
         if (saved.extras == null) {
            saved.extras = this.getDefaultViewModelCreationExtras();
         }
      }
   }

   @Override
   public final void onDestroy() {
      // The extras are cleared after super.onDestroy, so the holder does not keep this activity's
      // extras after it is gone.
      super.onDestroy();
      SavedStateHandleHolder store = this.componentManager;
      if (store != null) {
         store.extras = null;
      }
   }
}
