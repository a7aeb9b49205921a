/*
 * Starts text recognition for the picked OCR image on click. With no image picked it only posts a
 * feedback message. Otherwise it marks recognition as running and launches a silent IO task that
 * reads the image. It then attaches success, error and completion callbacks, each holding the
 * request id captured at click time.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.doc.DocActionTask
import com.zentania.app.module.tools.textrecognize.OCRFragment
import com.zentania.app.module.tools.textrecognize.OCRFeedback
import com.zentania.app.module.tools.textrecognize.RecognizeErrorCallback
import com.zentania.app.module.tools.textrecognize.RecognizeSourceUriLambda
import com.zentania.app.module.tools.textrecognize.RecognizeSuccessCallback
import kotlinx.coroutines.Dispatchers

public class OcrRecognizeListener : View.OnClickListener {
    public lateinit var ocrFragment: OCRFragment

    override fun onClick(viewArg: View) {
        val viewModel = ocrFragment.viewModel
        val uri = viewModel.pickedImageUri
        if (uri == null) {
            viewModel.statusMessage.value = OCRFeedback("请先选择需要提取文字的图片")
        } else {
            // Callbacks compare this id to ignore results of a cleared request
            val requestId = viewModel.currentRequestId
            // This is set before the task is launched, so the running state shows at once.
            viewModel.isRecognizing.value = true
            val task = viewModel.launchSilently(
                Dispatchers.IO,
                "ocr_recognize_text",
                { RecognizeSourceUriLambda(viewModel, uri)() }
            )
            task.onSuccess = RecognizeSuccessCallback(requestId, viewModel)
            task.onError = RecognizeErrorCallback(requestId, viewModel, uri)
            task.onComplete = DocActionTask(requestId, viewModel)
        }
    }
}
