/*
 * Fetches the user's doc list and syncs the repository to it, with null data treated as empty; a
 * failed response throws its message.
 */
package com.zentania.app.module.doc

class LoadDocListLambda(private val viewModel: DocViewModel, private val userId: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val resp = viewModel.api.getDocList(userId)
        if (resp.isSuccess) {
            viewModel.repository.syncWithCloudDocs(resp.data.orEmpty())
        } else {
            throw IllegalStateException(resp.message)
        }
    }
}
