/*
 * Backs the edit screen with watermark image and error LiveData, both starting as null.
 * addWatermark copies the picked image on IO under the "cache_watermark_image" loading key.
 * CachedImageCallback then receives the success result, while DocCallbacks in mode 1, holding the
 * same uri and this view model, handles cancellation.
 */
package com.zentania.wbgsjwd.module.edit

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.zentania.wbgsjwd.data.net.DocApi
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.app.module.doc.DocCallbacks
import com.zentania.app.module.doc.DocOpenRecordRepository
import com.zentania.wbgsjwd.module.tools.watermark.copyPickedImage
import kotlinx.coroutines.Dispatchers

class EditViewModel(
    app: Application,
    val docApi: DocApi,
    val docOpenRecordRepository: DocOpenRecordRepository
) : TaskViewModel(app) {

    val watermarkImageLiveData = MutableLiveData<Bitmap?>(null)
    val watermarkErrorLiveData = MutableLiveData<String?>(null)

    fun addWatermark(imageUri: Uri) {
        launchWithLoading(Dispatchers.IO, "cache_watermark_image") {
            copyPickedImage(getApplication(), imageUri)
        }.onConfirm(CachedImageCallback(this)).onCancel(DocCallbacks(1, imageUri, this))
    }
}
