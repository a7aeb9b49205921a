/*
 * Saves an already produced image to the gallery. Callers set pickedImageUri, and optionally
 * mimeType and fileExtension, then call savePreview. It fills in blank type fields, runs the copy
 * on the IO dispatcher through launchWithLoading, and reports the outcome through resultState.
 * previewImage, fileSize and formatLabel are only held here for observers, and nothing in this
 * class writes them.
 */
package com.zentania.app.module.tools.imageconvert

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.wbgsjwd.utils.ImageOutputSpec
import kotlinx.coroutines.Dispatchers

class ImageConvertViewModel(application: Application) : TaskViewModel(application) {

    /** 当前需要保存的图片 Uri。 */
    var pickedImageUri: Uri? = null

    /** 图片转换预览页面参数（null 表示尚无结果）。 */
    val previewImage = MutableLiveData<ImageConvertPreviewNavigation?>(null)
    val fileSize = MutableLiveData(0L)
    val formatLabel = MutableLiveData("")

    /** 一次性结果反馈（null 表示尚无提示）。 */
    val resultState = MutableLiveData<ImageConvertFeedback?>(null)

    /** 为空时按图片 Uri 推断。 */
    var mimeType = ""
    var fileExtension = ""

    /**
     * 把 [pickedImageUri] 指向的图片按其 MIME 类型与扩展名保存到缓存。
     */
    fun savePreview() {
        val imageUri = pickedImageUri
        if (imageUri == null) {
            resultState.value = ImageConvertFeedback("未获取到需要保存的图片")
            return
        }
        // A blank mimeType falls back to the ContentResolver's type for the Uri, and to image/jpeg
        // when the resolver has none.
        val safeMimeType = mimeType.ifBlank { getApplication<Application>().contentResolver.getType(imageUri) ?: "image/jpeg" }
        // The substrings are tested in order, so image/webp gives webp, image/heic gives heic, and
        // an unknown type such as image/bmp ends as jpg.
        val safeExtension = fileExtension.ifBlank { if (safeMimeType.contains("png")) "png" else if (safeMimeType.contains("webp")) "webp" else if (safeMimeType.contains("gif")) "gif" else if (safeMimeType.contains("heic")) "heic" else if (safeMimeType.contains("heif")) "heif" else if (safeMimeType.contains("jpeg") || safeMimeType.contains("jpg")) "jpg" else "jpg" }
        launchWithLoading(
            Dispatchers.IO,
            "image_convert_save_preview",
        ) {
            val application = getApplication<Application>()
            ImageFiles.saveToGallery(
                application,
                ImageOutputSpec(mimeType = safeMimeType, fileExtension = safeExtension),
                "IMG_CONVERT_RESULT",
            ) { output -> application.contentResolver.openInputStream(imageUri)?.use { it.copyTo(output) } }
        }.onConfirm {
            resultState.value = ImageConvertFeedback("已成功保存相册！")
        }.onCancel {
            // On cancel, the resolved type and extension are stored back, so a repeated
            // savePreview reuses them instead of inferring them again.
            pickedImageUri = imageUri
            mimeType = safeMimeType
            fileExtension = safeExtension
        }
    }
}
