/*
 * Holds the Application, the template repository, the document API and the open-record repository
 * used by the document and template functions. It also holds templateList, which
 * TemplateLoadLambda kind 0 fills.
 */
package com.zentania.module.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zentania.wbgsjwd.data.bean.TemplateDoc
import com.zentania.wbgsjwd.data.net.DocApi
import com.zentania.office.data.repo.TemplateRepository
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.app.module.doc.DocOpenRecordRepository

class HomeViewModel(
    val app: Application,
    val repository: TemplateRepository,
    val api: DocApi,
    val docOpenRecordRepository: DocOpenRecordRepository,
) : TaskViewModel(app) {

    val templateList = MutableLiveData<List<TemplateDoc>>()

}
