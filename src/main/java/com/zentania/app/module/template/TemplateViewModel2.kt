/*
 * Creates a document from a template through the remote API. When the call succeeds, the new
 * document is recorded in the open-record repository before the server response is returned.
 * resultLiveData holds a value of any type for observers.
 */
package com.zentania.app.module.template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_common.DocNames
import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail
import com.zentania.wbgsjwd.data.net.DocApi
import com.zentania.office.data.repo.TemplateRepository
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.app.module.doc.DocOpenRecordRepository

class TemplateViewModel2(
    private val app: Application,
    val repository: TemplateRepository,
    private val api: DocApi,
    private val docOpenRecordRepository: DocOpenRecordRepository
) : TaskViewModel(app) {

    val resultLiveData = MutableLiveData<Any>()

    suspend fun createTemplateDoc(ossKey: String, docName: String, userId: String): BaseBean<DocDetail> {
        val baseBean = api.createTemplateDoc(ossKey, DocNames.withoutExtension(docName), userId)
        // On failure nothing is recorded, and the caller still gets the failed response to
        // inspect.
        if (baseBean.isSuccess()) {
            val docDetail = baseBean.data as DocDetail
            docOpenRecordRepository.upsertFromDetail(docDetail)
        }

        return baseBean
    }

}
