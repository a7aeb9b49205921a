/*
 * Lets one record go through the repository's list-based purge, suspending until the purge returns
 * its Int.
 */
package com.zentania.app.module.doc

/**
 * Wraps the single id in a list and returns purgeDeletedByIds' result.
 */
class PurgeRecordLambda(private val viewModel: DocViewModel, private val recordId: Long) : suspend () -> Int {
    override suspend fun invoke(): Int {
        return viewModel.repository.purgeDeletedByIds(listOf(recordId))
    }
}
