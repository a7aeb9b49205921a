package com.zentania.module.home

import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail

suspend fun HomeViewModel.createDocCoroutine(
    type: String,
    content: String,
): BaseBean<DocDetail> {
    // Every new document gets the same fixed name; only the type and content vary.
    val detailResult = api.createDoc("我的文档", type, content)
    if (detailResult.isSuccess) {
        // The type is passed along so the record keeps it.
        docOpenRecordRepository.upsertFromDetail(detailResult.data!!, type)
    }
    return detailResult
}
