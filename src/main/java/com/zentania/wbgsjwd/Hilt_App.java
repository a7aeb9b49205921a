package com.zentania.wbgsjwd;

import generated.AppComponentImpl;
import generated.ComponentRoot;

import com.valvovik.base.base.AppBaseConfig;
import com.valvovik.commonbase.plugin.login.LoginPlugin;

import components.ComponentOwner;

import ad.AdConfig;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.util.Optional;

import lambdas.IndexedLambda;

/**
 * Application base that builds the singleton component on demand and injects its own fields once.
 */
public abstract class Hilt_App extends AppBaseConfig implements ComponentOwner {
   public boolean injected = false;
   public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new IndexedLambda(12, this));

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      // The flag makes injection run only on the first onCreate call.
      if (!this.injected) {
         this.injected = true;
         // Inject the application's fields from the singleton component.
         ComponentRoot root = (ComponentRoot) this.componentManager.generatedComponent();
         AppBaseConfig app = (App) this;
         AppComponentImpl component = (AppComponentImpl) root;
         app.adConfig = (AdConfig) component.adConfigProvider.get();
         // Optional.of throws NullPointerException on null, so both login plugin providers must
         // yield non-null values.
         app.primaryLoginPlugin = Optional.of((LoginPlugin) component.primaryLoginPluginProvider.get());
         app.secondaryLoginPlugin = Optional.of((LoginPlugin) component.secondaryLoginPluginProvider.get());
      }

      // The fields are injected before super.onCreate, so the base class's startup code already
      // sees them.
      super.onCreate();
   }
}
