package com.zentania.module.home

import com.google.android.gms.internal.mlkit_vision_common.DocNames
import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail

suspend fun HomeViewModel.createTemplateDocCoroutine(
    ossKey: String,
    docName: String,
    userId: String,
): BaseBean<DocDetail> {
    // The name goes through DocNames.withoutExtension before it is sent, and the user id is sent unchanged.
    val createResult = api.createTemplateDoc(ossKey, DocNames.withoutExtension(docName), userId)
    if (createResult.isSuccess) {
        // Only a successful create updates the open record; a failed result is still returned for
        // the caller to handle.
        docOpenRecordRepository.upsertFromDetail(createResult.data!!)
    }
    return createResult
}
