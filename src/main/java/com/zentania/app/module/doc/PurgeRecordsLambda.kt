/*
 * Suspending task that purges a batch of deleted records in one repository call; an empty list is
 * passed on as it is.
 */
package com.zentania.app.module.doc

/**
 * Passes targetIds unchanged to purgeDeletedByIds and returns its result.
 */
class PurgeRecordsLambda(private val viewModel: DocViewModel, private val targetIds: List<Long>) : suspend () -> Int {
    override suspend fun invoke(): Int {
        return viewModel.repository.purgeDeletedByIds(targetIds)
    }
}
