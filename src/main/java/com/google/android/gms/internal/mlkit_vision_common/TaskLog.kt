/*
 * Writes task events to QueueRunner's logger at FINE level.
 */
package com.google.android.gms.internal.mlkit_vision_common

import app.taskqueue.QueueRunner
import okhttp3.internal.concurrent.formatDuration

/** Task log of MultiTaskRunnable kind 12: log writes "<group> <message>: <task>" at FINE, formatDuration formats nanoseconds. */
object TaskLog {
    /**
     * Example: group "Q1", message "starts" and a task printing "t" log "Q1 starts: t"; the string
     * is built even when FINE is off.
     */
    fun log(task: Any?, group: String, message: String) = QueueRunner.logger.fine("$group $message: $task")

    fun formatDuration(ns: Long): String = formatDuration(ns)
}
