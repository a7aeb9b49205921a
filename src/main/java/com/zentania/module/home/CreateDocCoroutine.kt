package com.zentania.module.home

import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail

suspend fun HomeViewModel.createDocCoroutine(
    type: String,
    userId: String,
): BaseBean<DocDetail> {
    // Every new document gets the same fixed name; only the type and user id vary.
    val detailResult = api.createDoc("我的文档", type, userId)
    if (detailResult.isSuccess) {
        // The type is passed along so the record keeps it.
        docOpenRecordRepository.upsertFromDetail(detailResult.data!!, type)
    }
    return detailResult
}
