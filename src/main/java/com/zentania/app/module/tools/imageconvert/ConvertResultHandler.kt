/*
 * Works as a function object whose branch is fixed by kind at construction. Both branches pass the
 * owner's older cached Uris to ImageFiles.deleteCachedCopy before overwriting the fields, then
 * publish new state through the owner's LiveData.
 */
package com.zentania.app.module.tools.imageconvert

import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles

/**
 * 转换与选图完成后的回调：kind 为 0 时接收转换结果并发布预览参数，
 * 其余情况接收缓存后的原图 Uri，并释放之前缓存的原图与结果图。
 */
class ConvertResultHandler(val owner: ImageConvertToolViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // If kind does not match the value's type, this cast fails with ClassCastException
                // before any owner state is touched.
                val img = value as ImageConvertedImage
                ImageFiles.deleteCachedCopy(owner.resultUri)
                owner.resultUri = null
                val url = img.previewUri
                owner.resultUri = url
                owner.convertResult.setValue(ImageConvertPreviewNavigation(
                  url.toString(), img.fileSizeBytes,
                  img.mimeType, img.fileExtension))
            }
            else -> {
                val uri = value as Uri
                ImageFiles.deleteCachedCopy(owner.sourceUri)
                ImageFiles.deleteCachedCopy(owner.resultUri)
                owner.resultUri = null
                owner.sourceUri = uri
                owner.imageUriText.value = uri.toString()
                owner.imageLoaded.setValue(true)
            }
        }
    }
}
