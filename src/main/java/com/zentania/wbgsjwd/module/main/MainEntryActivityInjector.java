/*
 * Hilt_SplashActivity casts its generated component to this to inject the splash.
 */
package com.zentania.wbgsjwd.module.main;

/** Fills the splash screen's injected fields. */
public interface MainEntryActivityInjector {
    void injectSplashActivity(SplashActivity activity);
}
