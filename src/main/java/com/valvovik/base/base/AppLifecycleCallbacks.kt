/*
 * Tracks live activities in openActivities, adding each at creation and removing it at
 * destruction.
 */
package com.valvovik.base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Keeps the application's list of open activities (AppBaseConfig.openActivities) in creation order. */
class AppLifecycleCallbacks(private val app: AppBaseConfig) : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // A recreated activity, such as after rotation, is removed and then added again as a new
        // object at the end of the list.
        app.openActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        app.openActivities.remove(activity)
    }

    /**
     * The remaining callbacks do nothing.
     */
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
