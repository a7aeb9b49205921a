/*
 * Holds one suspend call that passes the owner's Application and the picked Uri to
 * ImageFiles.copyToCache; load returns whatever that call returns.
 */
package com.zentania.app.module.tools.imageconvert

import android.app.Application
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles

/**
 * 把用户选择的图片缓存到 image_convert_picked_cache 目录。
 */
class LoadPickedImageCoroutine(private val owner: ImageConvertToolViewModel, private val imageUri: Uri) {
    suspend fun load() = ImageFiles.copyToCache(
        owner.getApplication<Application>(),
        imageUri,
        "image_convert_picked_cache",
        "IMG_CONVERT_PICKED"
    )
}
