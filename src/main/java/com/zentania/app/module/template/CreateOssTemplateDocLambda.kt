/*
 * The document name has its extension stripped before the API call. The response is returned
 * unchanged whether or not it succeeded, so callers must still check isSuccess.
 */
package com.zentania.app.module.template

import com.google.android.gms.internal.mlkit_vision_common.DocNames
import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail

/**
 * 基于 OSS 模板创建文档，成功后记录打开记录
 */
internal suspend fun createOssTemplateDocLambda(
    viewModel: TemplateViewModel,
    ossKey: String,
    docName: String,
    userId: String,
): BaseBean<DocDetail> {
    val entity = viewModel.api.createTemplateDoc(ossKey, DocNames.withoutExtension(docName), userId)
    if (entity.isSuccess) {
        // Only a successful response reaches the upsert, so a failed request leaves open records
        // untouched.
        viewModel.docOpenRecordRepository.upsertFromDetail(entity.data as DocDetail)
    }
    return entity
}
