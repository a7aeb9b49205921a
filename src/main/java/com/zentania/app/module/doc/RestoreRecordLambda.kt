/*
 * Suspending task that returns the repository's Boolean from setting one record's sync time to
 * now.
 */
package com.zentania.app.module.doc

/**
 * Stamps the record's sync time with the current epoch milliseconds.
 */
class RestoreRecordLambda(private val viewModel: DocViewModel, private val recordId: Long) : suspend () -> Boolean {
    override suspend fun invoke() = viewModel.repository.setSyncTime(recordId, System.currentTimeMillis())
}
