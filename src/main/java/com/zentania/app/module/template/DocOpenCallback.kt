/*
 * One function object serves both the response path and the exception path of an open-document
 * request, chosen by kind, and reports the outcome through the view model's editorUrl or
 * errorMessage LiveData.
 */
package com.zentania.app.module.template

import com.valvovik.base.data.bean.BaseBean
import com.zentania.wbgsjwd.data.bean.DocDetail

/**
 * 文档打开回调：合并打开文档请求的响应与异常处理
 * @param kind 0=处理响应，其他=处理异常
 */
class DocOpenCallback(private val vm: TemplateDetailViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            // With kind 0 the result must be a BaseBean. On success it publishes the DocDetail's
            // editorUrl, otherwise the server message.
            0 -> { val response = result as BaseBean<*>
                if (response.isSuccess) vm.editorUrl.value = (response.data as DocDetail).editorUrl
                else vm.errorMessage.value = response.message
            }
            else -> { result as Throwable
                // The Throwable's content is ignored, and a fixed message is shown.
                vm.errorMessage.value = "打开文档失败，请稍后重试"
            }
        }
    }
}
