/*
 * Relaunches the app's launcher entry each time the app returns to the foreground.
 */
package com.valvovik.base.base

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the app's process: when the app comes back from the background, the splash opens again
 * with BaseSplashActivity.splashAdAction to show the splash ad.
 */
class BaseAppBackgroundLifecycleObserver(private val app: AppBaseConfig) : DefaultLifecycleObserver {
    private var wentToBackground = false

    override fun onStop(owner: LifecycleOwner) {
        wentToBackground = true
    }

    override fun onStart(owner: LifecycleOwner) {
        // The first start after launch finds the flag false, so only a start that follows a stop
        // relaunches.
        if (!wentToBackground) return
        wentToBackground = false
        // With no launch intent nothing starts; NEW_TASK is needed because the start comes from
        // the application, not from an activity.
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.let { launch ->
            app.startActivity(launch.setAction(BaseSplashActivity.splashAdAction).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
