/*
 * Runs in the splash screen's coroutine scope. It looks the progress bar up once, nudges it until
 * the loop condition fails, and returns at once if the bar cannot be found.
 */
package com.zentania.wbgsjwd.module.main

import android.widget.ProgressBar
import com.zentania.wbgsjwd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.random.Random

/**
 * 启动页进度条：每 150ms 随机前进，直到超过 90 或协程结束
 */
suspend fun CoroutineScope.advanceSplashProgress(context: SplashActivity) {
    val pb = context.findViewById<ProgressBar>(R.id.pb)
    // Stops once progress passes 90, when the view is missing, or when the scope is cancelled.
    // Cancellation is also noticed at delay.
    while (isActive && pb!=null && pb.progress <= 90) {
        // Each step is 0–4, so some ticks don't move and the bar can end at 94 at most (90 plus
        // 4).
        pb.progress +=  Random.nextInt(5)

        delay(150)

    }
}
