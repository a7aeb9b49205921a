package com.zentania.app.module.doc

import app.docstore.DocOpenRecord

/**
 * Wraps the single id in a list and returns purgeDeletedByIds' result.
 */
class FetchSingleRecordLambda(private val viewModel: DocViewModel, private val recordId: Long) {
    suspend operator fun invoke(): List<DocOpenRecord> {
        return viewModel.repository.purgeDeletedByIds(listOf(recordId))
    }
}
