/*
 * Starts an image conversion for the chosen source image and output format. With no sourceUri it
 * posts an ImageConvertFeedback to errorMessage and stops. Otherwise it runs an
 * ImageConvertCoroutine on Dispatchers.IO through launchWithLoading and attaches confirm and
 * cancel handlers to the returned task.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.valvovik.base.base.buyvip.BuyVipCallbackHandler
import com.zentania.app.module.tools.imageconvert.ConvertResultHandler
import com.zentania.app.module.tools.imageconvert.ImageConvertCoroutine
import com.zentania.app.module.tools.imageconvert.ImageConvertFeedback
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertOutputFormat
import kotlinx.coroutines.Dispatchers

class ImageConvertStartClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertFragment

    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        val sourceUri = viewModel.sourceUri
        if (sourceUri == null) {
            viewModel.errorMessage.value = ImageConvertFeedback("请先选择需要处理的图片")
        } else {
            var selectedFormat = viewModel.selectedFormat.value
            // A null selection falls back to JPG, so a conversion is never launched without a
            // format.
            if (selectedFormat == null) {
                selectedFormat = ImageConvertOutputFormat.JPG
            }
            val convertRoute = "image_convert_task"
            // The sourceUri checked above is captured as a local val, so a later change to
            // viewModel.sourceUri does not reach this task.
            val task = viewModel.launchWithLoading(Dispatchers.IO, convertRoute, ImageConvertCoroutine(viewModel, sourceUri, selectedFormat, null))
            task.onConfirm = ConvertResultHandler(viewModel, 0)
            task.onCancel = BuyVipCallbackHandler(sourceUri, selectedFormat, 4, viewModel)
        }
    }
}
