/*
 * Exposes only the host activity, which is all the finishing task needs.
 */
package app.host

import android.app.Activity

/** Something shown inside an activity; MultiTaskRunnable kind 5 finishes that activity. */
interface ActivityHolder {
    val activity: Activity
}
