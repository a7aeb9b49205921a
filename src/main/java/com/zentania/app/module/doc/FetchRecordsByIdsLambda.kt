package com.zentania.app.module.doc

import app.docstore.DocOpenRecord

/**
 * Passes targetIds unchanged to purgeDeletedByIds and returns its result.
 */
class FetchRecordsByIdsLambda(private val viewModel: DocViewModel, private val targetIds: List<Long>) {
    suspend operator fun invoke(): List<DocOpenRecord> {
        return viewModel.repository.purgeDeletedByIds(targetIds)
    }
}
