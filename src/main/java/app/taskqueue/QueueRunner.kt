/*
 * runTask runs the task's block directly on the calling thread without looking at its group; the
 * logger is named after this class.
 */
package app.taskqueue

import java.util.logging.Logger

/** Hands out queued tasks; MultiTaskRunnable kind 12 runs them one after another on backend's executor. */
abstract class QueueRunner(val backend: Backend) {
    class Backend(val payload: Any)
    class QueuedTask(val group: String?, val block: Runnable)

    abstract fun awaitNextTask(): QueuedTask?

    companion object {
        val logger: Logger = Logger.getLogger(QueueRunner::class.java.name)

        fun runTask(runner: QueueRunner, task: QueuedTask) = task.block.run()
    }
}
