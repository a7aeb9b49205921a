/*
 * Routes the result of a finished image task back into ImageCompressViewModel, with the case index
 * fixed at construction choosing between posting a fixed success message (case 0) and recording a
 * newly cached image (any other index).
 */
package com.zentania.app.module.tools.imagecompress

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles

internal class ImageCompressResultHandler(
    private val viewModel: ImageCompressViewModel,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 -> viewModel.messageEvent.value = UiMessage("\u5df2\u6210\u529f\u4fdd\u5b58\u76f8\u518c\uff01")
            else -> {
                // Any index other than 0 expects a Uri result, so a null or a value of another
                // type throws here, before any view-model state is touched.
                val cachedUri = result as Uri
                // The previous cached Uri is passed to ImageFiles.deleteCachedCopy before it is replaced.
                ImageFiles.deleteCachedCopy(viewModel.cachedImageUri)
                viewModel.cachedImageUri = cachedUri
                viewModel.imageUriText.value = cachedUri.toString()
                viewModel.imageLoaded.value = true
            }
        }
    }
}
