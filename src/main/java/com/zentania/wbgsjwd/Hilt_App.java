/*
 * Application base that holds the singleton component manager. On the first onCreate it fills the
 * app's ad config and two login plugin fields from that component, before the base onCreate runs.
 */
package com.zentania.wbgsjwd;

import app.resources.SingletonComponent;

import com.valvovik.base.base.AppBaseConfig;
import com.valvovik.commonbase.plugin.login.LoginPlugin;

import dagger.hilt.internal.GeneratedComponentManager;

import ad.AdConfig;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import java.util.Optional;

import lambdas.IndexedLambda;

public abstract class Hilt_App extends AppBaseConfig implements GeneratedComponentManager<Object> {
   public boolean injected = false;
   public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new IndexedLambda(12, this));

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      // The flag makes injection run once per instance, even if onCreate is called again.
      if (!this.injected) {
         this.injected = true;
         // Inject the application's fields from the singleton component.
         AppBaseConfig app = (App) this;
         SingletonComponent component = (SingletonComponent) this.componentManager.generatedComponent();
         app.iAdConfig = (AdConfig) component.adConfigs.get();
         // Optional.of throws if the provider returns null, so each login plugin must be present.
         app.qqLoginPlugin = Optional.of((LoginPlugin) component.qqLogin.get());
         app.weChatLoginPlugin = Optional.of((LoginPlugin) component.wechatLogin.get());
      }

      super.onCreate();
   }
}
