/*
 * report only logs at error level, with the stack trace and under the tag ErrorReporter, and never
 * rethrows.
 */
package app.report

import android.util.Log

/** Logs a failure instead of throwing it on the thread that ran the task. */
object ErrorReporter {
    fun report(error: Throwable) {
        Log.e("ErrorReporter", "task failed", error)
    }
}

/** A task whose failures go to ErrorReporter (MultiTaskRunnable kind 13). */
fun interface ReportedTask {
    fun run()
}
