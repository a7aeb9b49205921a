/*
 * Runs suspend blocks from a view model on a chosen dispatcher and reports each outcome through
 * the ActionCallbacks returned to the caller. launchTask does the work behind every launch helper.
 * It can count the task toward the loading flag, it cancels any earlier task under the same cancel
 * key, and it records the new job under that key until the job finishes. The companion helpers
 * choose Dispatchers.IO and whether loading is shown, and withUserId runs an action only when the
 * session has a user id.
 */
package com.zentania.wbgsjwd.module.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.valvovik.base.util.UserSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.CancellationException

    open class TaskViewModel(app: Application) : AndroidViewModel(app) {
        /**
         * Counts tasks that asked for loading and have not finished. For example, two overlapping
         * tasks move it through 1, 2, 1 and 0, and loading stays true until the last one ends.
         */
        var loadingCount = 0
        val mutableLoading = MutableStateFlow(false)
        val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

        /**
         * Holds at most one job per key, the one most recently launched with it.
         */
        val jobsByCancelKey = mutableMapOf<String, Job>()

        companion object {
            inline fun withUserId(action: (String) -> Unit) {
                val userId = UserSession.userLiveData().value?.user_id.orEmpty()
                // Without a user id (no user, or an empty user_id), action is never invoked.
                if (userId.isEmpty()) {
                    Toasts.show(AppInstance.get(), "用户id为空")
                    return
                }
                action(userId)
            }



            // Each +1 from launchTask is matched by a -1 in its finally block, so the flag can't
            // stay true after every task is done.
            fun TaskViewModel.updateLoadingCount(delta: Int) {
                loadingCount += delta
                mutableLoading.value = loadingCount > 0
            }


            inline fun <T> TaskViewModel.launchOnIo(
                cancelKey: String? = null,
                noinline block: suspend () -> T,
            ): ActionCallbacks<T> = launchSilently(Dispatchers.IO, cancelKey, block)


            // There is no cancel key here, so overlapping calls all run and each one adds to the
            // loading count.
            inline fun <T> TaskViewModel.launchWithLoadingOnIo(
                noinline block: suspend () -> T,
            ): ActionCallbacks<T> = launchWithLoading(Dispatchers.IO,block = block)

        }

        fun <T> launchTask(
            dispatcher: CoroutineDispatcher,
            showLoading: Boolean,
            cancelKey: String?,
            block: suspend () -> T,
        ): ActionCallbacks<T> {
            val callbacks = ActionCallbacks<T>()

            // The cancelled job stays in the map until the assignment after launch overwrites it.
            // The old task's two-argument remove then leaves the new entry in place.
            cancelKey?.let { jobsByCancelKey[it]?.cancel() }

            // Dispatched (not Main.immediate): callers set the callbacks right after this returns,
            // so the task must not run, and maybe end, before they are set.
            val job = viewModelScope.launch(Dispatchers.Main) {
                try {
                    if (showLoading) {
                        updateLoadingCount(1)
                    }

                    val result = withContext(dispatcher) {
                        block.invoke()
                    }

                    // onDismiss runs after both onConfirm and onCancel, so it fires on every
                    // outcome except cancellation.
                    callbacks.onConfirm?.invoke(result)
                    callbacks.onDismiss?.invoke()
                } catch (throwable: Exception) {
                    // Rethrown so cancellation propagates; finally still releases the loading
                    // count and the key (while it still names this task), but no callback fires.
                    if (throwable is CancellationException) {
                        throw throwable
                    }
                    // Only Exception subclasses reach onCancel, because an Error thrown by the
                    // block is not caught.
                    callbacks.onCancel?.invoke(throwable)
                    callbacks.onDismiss?.invoke()
                } finally {
                    if (showLoading) {
                        updateLoadingCount(-1)
                    }
                    cancelKey?.let { jobsByCancelKey.remove(it, coroutineContext.job) }
                }
            }

            // The job is recorded so a later call with the same key can cancel this task.
            cancelKey?.let { jobsByCancelKey[it] = job }
            return callbacks
        }

        fun <T> launchSilently(
            dispatcher: CoroutineDispatcher,
            cancelKey: String?,
            block: suspend () -> T,
        ): ActionCallbacks<T> = launchTask(dispatcher, false, cancelKey, block)

        fun <T> launchWithLoading(
            dispatcher: CoroutineDispatcher,
            cancelKey: String? = null,
            block: suspend () -> T,
        ): ActionCallbacks<T> = launchTask(dispatcher, true, cancelKey, block)
    }
