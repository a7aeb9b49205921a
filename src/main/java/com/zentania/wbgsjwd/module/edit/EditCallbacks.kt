/*
 * Handles the two outcomes of a document creation request: success hands the editor URL and the
 * fragment to EditorOpener, and failure shows a toast.
 */
package com.zentania.wbgsjwd.module.edit

import com.google.android.gms.internal.mlkit_vision_common.EditorOpener
import com.google.android.gms.internal.mlkit_vision_common.Toasts

/** Opens the editor on a document the Edit tab created. */
class EditResultCallback(private val fragment: EditFragment) : (String) -> Unit {
    override fun invoke(editorUrl: String) = EditorOpener.open(fragment, editorUrl)
}

/** A document the Edit tab asked for could not be created. */
class CreateDocumentCallback(private val type: String, private val viewModel: EditViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A throwable with no message falls back to a fixed text.
        Toasts.show(viewModel.getApplication(), error.message ?: "新建文档出现异常")
    }
}
