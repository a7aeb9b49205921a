package com.google.android.gms.internal.mlkit_vision_common

import app.taskqueue.QueueRunner
import okhttp3.internal.concurrent.formatDuration

/** Task log of MultiTaskRunnable kind 12: a logs "<group> <message>: <task>" at FINE, b formats nanoseconds. */
object u8 {
    fun a(task: Any?, group: String, message: String) = QueueRunner.logger.fine("$group $message: $task")

    fun b(ns: Long): String = formatDuration(ns)
}
