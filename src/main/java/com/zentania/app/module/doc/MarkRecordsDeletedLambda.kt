/*
 * Suspends until the repository has marked the listed records deleted and returns its Int result;
 * an empty list is passed through as it is.
 */
package com.zentania.app.module.doc

/**
 * Calls markRecordsDeleted for every id, sharing one timestamp taken at invocation.
 */
class MarkRecordsDeletedLambda(private val viewModel: DocViewModel, private val targetIds: List<Long>) : suspend () -> Int {
    override suspend fun invoke() = viewModel.repository.markRecordsDeleted(targetIds, System.currentTimeMillis())
}
