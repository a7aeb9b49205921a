/*
 * Holds the convert page's state across view recreation. Picking an image starts an IO task with
 * loading, whose result goes to ConvertResultHandler 1 and whose failure becomes a feedback
 * message, and both cached copies are deleted when the view model is cleared.
 */
package com.zentania.app.module.tools.imageconvert

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.wbgsjwd.module.base.TaskViewModel
import kotlinx.coroutines.Dispatchers

/**
 * The convert page's state: the cached source and result, the chosen format, the preview to open
 * and the feedback to show. imageLoaded tells that a source image is loaded.
 */
class ImageConvertToolViewModel(app: Application) : TaskViewModel(app) {
    /**
     * Plain properties rather than LiveData, so the layout is not told when they change.
     */
    var sourceUri: Uri? = null
    var resultUri: Uri? = null
    val imageUriText = MutableLiveData<String?>(null)
    val imageLoaded = MutableLiveData(false)
    /**
     * Starts at JPG, so a format is already chosen before the user taps one.
     */
    val selectedFormat = MutableLiveData<ImageConvertOutputFormat?>(ImageConvertOutputFormat.JPG)
    val convertResult = MutableLiveData<ImageConvertPreviewNavigation?>(null)
    val errorMessage = MutableLiveData<ImageConvertFeedback?>(null)

    val jpgFormat = ImageConvertOutputFormat.JPG
    val jpegFormat = ImageConvertOutputFormat.JPEG
    val pngFormat = ImageConvertOutputFormat.PNG
    val gifFormat = ImageConvertOutputFormat.GIF

    /** Copies the picked image into the cache; a failure shows its message. */
    fun onImageSelected(uri: Uri) {
        val loader = LoadPickedImageCoroutine(this, uri)
        // A failure without a message falls back to a generic read-error text.
        launchWithLoading(Dispatchers.IO, "image_convert_pick_task") { loader.load() }
            .onConfirm(ConvertResultHandler(this, 1))
            .onCancel { errorMessage.value = ImageConvertFeedback(it.message ?: "图片读取失败，请重新选择") }
    }

    override fun onCleared() {
        super.onCleared()
        // Both deletions are called even if one Uri was never set, in which case ImageFiles
        // receives null.
        ImageFiles.deleteCachedCopy(sourceUri)
        ImageFiles.deleteCachedCopy(resultUri)
    }
}
