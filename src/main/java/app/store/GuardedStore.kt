/*
 * A fun interface, so a lambda taking the IndexedTask can stand in for the store.
 */
package app.store

import app.dispatch.IndexedTask

/** A store that runs a task while holding its lock. */
fun interface GuardedStore {
    fun runCriticalSection(task: IndexedTask)
}
