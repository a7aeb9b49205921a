/*
 * Suspend action that asks the API to create a document of the given type for a user and returns
 * the API response to the caller unchanged.
 */
package com.zentania.app.module.doc

import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail

class CreateDocLambda(
    private val viewModel: DocViewModel,
    private val type: String,
    private val userId: String
) : suspend () -> BaseBean<DocDetail> {
    override suspend fun invoke(): BaseBean<DocDetail> {
        val response = viewModel.api.createDoc("我的文档", type, userId)
        // Only a successful response stores the returned detail locally and bumps the local create
        // counter; a failure leaves both untouched.
        if (response.isSuccess) {
            viewModel.repository.upsertFromDetail(response.data!!, type)
            DocCountStore.incrementCreateCount(
                context = viewModel.app,
                userId = userId,
                type = type
            )
        }
        return response
    }
}
