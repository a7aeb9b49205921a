/*
 * Holds the compression screen's state as LiveData and runs its two background tasks through
 * TaskViewModel's launchWithLoading. cacheImage copies a picked image, and on confirm
 * ImageCompressResultHandler case 1 records the cached Uri and flips imageLoaded. startCompression
 * then reads that Uri with the current quality and format selections and compresses it, and
 * handler case 0 posts the success message. Calling startCompression before a cached Uri exists
 * only posts a prompt message.
 */
package com.zentania.app.module.tools.imagecompress

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.app.module.doc.DocResultHandler
import com.zentania.module.home.CreateDocLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCompressViewModel(app: Application) : TaskViewModel(app) {

    val lowQuality = ImageCompressQuality.LOW
    val mediumQuality = ImageCompressQuality.MEDIUM
    val highQuality = ImageCompressQuality.HIGH
    val ultraQuality = ImageCompressQuality.ULTRA

    val originalFormat = ImageCompressOutputFormat.ORIGINAL
    val jpgFormat = ImageCompressOutputFormat.JPG
    val pngFormat = ImageCompressOutputFormat.PNG

    val imageUriText = MutableLiveData<String?>(null)
    val imageLoaded = MutableLiveData(false)
    /**
     * Selections start at the lowest quality and the original format, the same values
     * startCompression uses when either LiveData holds null.
     */
    val selectedQuality = MutableLiveData(lowQuality)
    val selectedFormat = MutableLiveData(originalFormat)
    val messageEvent = MutableLiveData<UiMessage?>(null)

    /**
     * Written by ImageCompressResultHandler after caching; startCompression treats null as no
     * image chosen yet.
     */
    var cachedImageUri: Uri? = null
    val webpFormat = ImageCompressOutputFormat.WEBP

    /**
     * On confirm, handler case 1 stores the cached Uri and marks the image as loaded. On cancel,
     * DocResultHandler receives code 9 and the picked Uri.
     */
    fun cacheImage(imageUri: Uri) {
        launchWithLoading<Uri>(
            dispatcher = Dispatchers.IO,
            cancelKey = "cache_picked_image_task",
            block = {
                withContext(Dispatchers.IO) {
                    cacheImageAction(
                        application = getApplication<Application>(),
                        imageUri = imageUri
                    )
                }
            }
        ).onConfirm(ImageCompressResultHandler(this@ImageCompressViewModel, 1)).onCancel(DocResultHandler(9, imageUri, this@ImageCompressViewModel))
    }

    fun startCompression() {
        // Copied into a local so the null check and the task lambda both use the same Uri, even if
        // the field is replaced while the task runs.
        val sourceUri = cachedImageUri
        if (sourceUri == null) {
            messageEvent.value = UiMessage("请先选择需要压缩的图片")
            return
        }
        val quality = selectedQuality.value ?: ImageCompressQuality.LOW
        val outputFormat = selectedFormat.value ?: ImageCompressOutputFormat.ORIGINAL
        // On cancel, CreateDocLambda receives code 3 with the same source Uri, quality and format
        // captured here.
        launchWithLoading<ImageCompressSavedFile>(
            dispatcher = Dispatchers.IO,
            cancelKey = "image_compress_task",
            block = {
                ImageCompressor.compressImage(
                    application = getApplication<Application>(),
                    imageUri = sourceUri,
                    quality = quality,
                    outputFormat = outputFormat
                )
            }
        ).onConfirm(ImageCompressResultHandler(this@ImageCompressViewModel, 0)).onCancel(CreateDocLambda(3, sourceUri, quality, outputFormat, this@ImageCompressViewModel))
    }
}
