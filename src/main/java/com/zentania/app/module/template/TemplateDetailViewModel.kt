/*
 * Holds a template preview screen's state: the API and open-record repository used to create
 * documents, the preview info, and LiveData for text, editor URL and errors.
 */
package com.zentania.app.module.template

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.zentania.wbgsjwd.data.net.DocApi
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.app.module.doc.DocOpenRecordRepository

class TemplateDetailViewModel(
    app: Application,
    val api: DocApi,
    val openRecordRepository: DocOpenRecordRepository,
) : TaskViewModel(app) {
    /**
     * Null until the preview page sets it from its arguments.
     */
    var currentInfo: TemplatePreviewAccessInfo? = null
    /**
     * Untyped, so observers must cast what is posted.
     */
    val templateDoc = MutableLiveData<Any?>()
    /**
     * Starts as an empty string, never null.
     */
    val searchText = MutableLiveData("")
    /**
     * Starts with the default membership-button label.
     */
    val vipButtonText = MutableLiveData("开通会员")

    // 创建文档后得到的编辑器地址
    val editorUrl = MutableLiveData<String?>()
    // 操作异常消息
    val errorMessage = MutableLiveData<String?>()

}
