/*
 * Resets the OCR screen to its empty state on click. The request id is bumped, and the cached
 * image copy is deleted while its URI is still known. Then the result, error, loaded,
 * result-present and recognizing states are all cleared.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.app.module.tools.textrecognize.OCRFragment

public class OcrClearListener : View.OnClickListener {
    public lateinit var ocrFragment: OCRFragment

    override fun onClick(viewArg: View) {
        val viewModel = ocrFragment.viewModel
        // Invalidates any recognition still running for the old image
        viewModel.currentRequestId += 1L
        ImageFiles.deleteCachedCopy(viewModel.pickedImageUri)
        viewModel.pickedImageUri = null
        viewModel.ocrResult.value = null
        viewModel.imageLoaded.value = false
        viewModel.errorMessage.value = null
        viewModel.hasResult.value = false
        viewModel.isRecognizing.value = false
    }
}
