/*
 * Background job that deletes records whose deletion time is at least 30 days old; it reports
 * success once the purge returns, and a thrown error fails the run.
 */
package com.zentania.app.module.doc

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.hilt.EntryPoints
import java.util.concurrent.TimeUnit

/**
 * The daily "doc_cleanup_worker": purges records deleted more than 30 days ago (the delete dialog
 * promises 30 days in "recently deleted").
 */
class DocCleanupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    /**
     * The worker is not injected, so the repository comes from a Hilt entry point on first use.
     */
    private val repository by lazy { EntryPoints.get(applicationContext, DocRepositoryEntryPoint::class.java).docRepository() }

    override suspend fun doWork(): Result {
        // 30 days is 2,592,000,000 ms before now; the purge count is ignored.
        repository.purgeDeletedBefore(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(30))
        return Result.success()
    }
}
