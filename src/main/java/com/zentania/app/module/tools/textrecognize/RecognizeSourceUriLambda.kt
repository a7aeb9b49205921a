/*
 * A suspending call that runs TextRecognizer.recognizeText with the view model's application and
 * the given source Uri.
 */
package com.zentania.app.module.tools.textrecognize

import android.net.Uri

internal class RecognizeSourceUriLambda(
    private val viewModel: OcrViewModel,
    private val sourceUri: Uri
) {
    @Suppress("UNUSED")
    suspend operator fun invoke() = TextRecognizer.recognizeText(viewModel.getApplication(), sourceUri)
}
