/*
 * Works like the OSS variant but takes the key and name from the preview's access info, and writes
 * to this view model's open-record repository.
 */
package com.zentania.app.module.template

import com.google.android.gms.internal.mlkit_vision_common.DocNames
import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail

/**
 * 基于预览中的模板创建文档，成功后记录打开记录
 */
internal suspend fun createTemplateDocLambda(
    viewModel: TemplateDetailViewModel,
    currentInfo: TemplatePreviewAccessInfo,
    userId: String,
): BaseBean<DocDetail> {
    // DocNames.withoutExtension strips the extension from the template name before it becomes the
    // new document's name.
    val entity = viewModel.api.createTemplateDoc(currentInfo.templateOssKey, DocNames.withoutExtension(currentInfo.templateName), userId)
    if (entity.isSuccess) {
        viewModel.openRecordRepository.upsertFromDetail(entity.data as DocDetail)
    }
    // Failed responses come back unchanged, and the caller reads isSuccess.
    return entity
}
