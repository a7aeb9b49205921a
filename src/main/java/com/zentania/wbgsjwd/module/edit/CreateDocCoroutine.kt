/*
 * Creates a document with a fixed title through docApi. Only a successful response is recorded in
 * the open-record repository and counted per user and type, and a failed response is returned as
 * is.
 */
package com.zentania.wbgsjwd.module.edit

import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail
import com.zentania.app.module.doc.DocCountStore

suspend fun EditViewModel.createDoc(type: String, userId: String): BaseBean<DocDetail> {
    val res = docApi.createDoc("我的文档", type, userId)
    if (!res.isSuccess) return res
    val detail = res.data as DocDetail
    docOpenRecordRepository.upsertFromDetail(detail, type)
    DocCountStore.incrementCreateCount(getApplication(), userId, type)
    return res
}
