/*
 * Both members are abstract; implementers supply the queue and decide what cleanUp does with each
 * reference.
 */
package app.runner

/** Drains referenceQueue on the thread of MultiTaskRunnable kind 0, handing each reference to cleanUp. */
interface ReferenceCleaner {
    val referenceQueue: Any
    fun cleanUp(reference: TrackedReference)
}

/** A reference queued on a ReferenceCleaner's queue. */
interface TrackedReference
