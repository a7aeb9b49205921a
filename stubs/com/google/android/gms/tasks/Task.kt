// Stand-in for Play services Tasks (not on Maven Central): a result that completes once and hands
// it to the listeners added before or after; await() suspends until then.
package com.google.android.gms.tasks

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun interface OnSuccessListener<T> { fun onSuccess(result: T) }
fun interface OnFailureListener { fun onFailure(error: Exception) }
fun interface OnCanceledListener { fun onCanceled() }

class Task<T> {
    private var done = false
    private var result: T? = null
    private var error: Exception? = null
    private val listeners = mutableListOf<() -> Unit>()

    /**
     * Listeners run on the completing thread, or at once on the adding one, unlike Play services,
     * which calls them on the main thread.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> = whenDone {
        @Suppress("UNCHECKED_CAST")
        if (error == null) listener.onSuccess(result as T)
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> = whenDone { error?.let(listener::onFailure) }

    /** Nothing here is ever cancelled, so the listener is kept only for the callers' sake. */
    fun addOnCanceledListener(listener: OnCanceledListener): Task<T> = this

    suspend fun await(): T = suspendCancellableCoroutine { continuation ->
        addOnSuccessListener { continuation.resume(it) }
        addOnFailureListener { continuation.resumeWithException(it) }
    }

    /** Completes the task; called once by whoever produces the result. */
    fun complete(value: T?, failure: Exception?) {
        val toRun = synchronized(this) {
            result = value
            error = failure
            done = true
            listeners.toList().also { listeners.clear() }
        }
        toRun.forEach { it() }
    }

    private fun whenDone(action: () -> Unit): Task<T> {
        val now = synchronized(this) { if (!done) listeners += action; done }
        if (now) action()
        return this
    }
}
