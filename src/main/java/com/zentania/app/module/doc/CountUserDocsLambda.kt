/*
 * Suspend action that recounts one user's server documents by type, passing the view model's app
 * and API to DocCountStore.
 */
package com.zentania.app.module.doc

class CountUserDocsLambda(
    private val viewModel: DocViewModel,
    private val userId: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        DocCountStore.countUserDocsByType(
            context = viewModel.app,
            api = viewModel.api,
            userId = userId
        )
    }
}
