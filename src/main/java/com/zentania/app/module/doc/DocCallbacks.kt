/*
 * A failure handler chosen by kind; only kind 1 does anything, posting the error text, or a
 * fallback when the message is null, to the Edit view model.
 */
package com.zentania.app.module.doc

import com.zentania.wbgsjwd.module.edit.EditViewModel

/**
 * Failure handlers merged into one class; kind 1: the image picked for the watermark could not be
 * copied (source: its uri, owner: the Edit tab's view model).
 */
class DocCallbacks(val kind: Int, val source: Any?, val owner: Any?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        when (kind) {
            // setValue must be called on the main thread.
            1 -> (owner as EditViewModel).watermarkErrorLiveData.value = error.message ?: "图片读取失败，请重新选择"
        }
    }
}
