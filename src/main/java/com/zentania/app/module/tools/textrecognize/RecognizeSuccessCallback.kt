package com.zentania.app.module.tools.textrecognize

internal class RecognizeSuccessCallback(
    private val requestId: Long,
    private val viewModel: OcrViewModel
) : (String) -> Unit {
    override fun invoke(resultText: String) {
        // Results from a superseded request, whose id differs from currentRequestId, are ignored.
        if (requestId != viewModel.currentRequestId) return
        // A blank result is replaced with a fixed notice, so the field is never left empty.
        viewModel.errorMessage.setValue(resultText.ifBlank { "当前图片未识别到可提取的中英文文字" })
        viewModel.hasResult.setValue(true)
    }
}
