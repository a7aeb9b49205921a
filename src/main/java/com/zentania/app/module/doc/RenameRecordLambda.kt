/*
 * Renames a record through the repository and returns its Boolean result.
 */
package com.zentania.app.module.doc

class RenameRecordLambda(private val viewModel: DocViewModel, private val recordId: Long, private val newName: String) : suspend () -> Boolean {
    override suspend fun invoke() = viewModel.repository.renameRecord(recordId, newName)
}
