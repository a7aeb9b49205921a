package com.google.android.gms.internal.mlkit_vision_common

import android.app.ActivityThread
import android.app.Application

/**
 * The running application.
 */
object h0_2 {
    @JvmStatic
    fun a(): Application = ActivityThread.currentApplication()
}
