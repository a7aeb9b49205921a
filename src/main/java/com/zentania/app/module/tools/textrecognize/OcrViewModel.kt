/*
 * Recognizes Chinese-script text in a picked image with ML Kit and publishes the outcome through
 * LiveData fields for the UI. recognizeImage first records the URI through cacheImage in a silent
 * IO task. On confirm it decodes a downsampled bitmap, runs the recognizer and posts either the
 * text or an error; on cancel it posts a caching error. onImageSelected runs a CacheImageLambda
 * task under the same task key, with loading shown. pickedImageUri is the shared state: cacheImage
 * sets it and onCleared passes it to ImageFiles.deleteCachedCopy.
 */
package com.zentania.app.module.tools.textrecognize

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.valvovik.base.base.ActionCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OcrViewModel(app: Application) : TaskViewModel(app) {
    val ocrResult = MutableLiveData<String?>(null)
    val imageLoaded = MutableLiveData(false)
    val errorMessage = MutableLiveData<String?>(null)
    val hasResult = MutableLiveData(false)
    val isRecognizing = MutableLiveData(false)
    val statusMessage = MutableLiveData<OCRFeedback?>(null)

    var pickedImageUri: Uri? = null
    var currentRequestId = 0L

    fun recognizeImage(imageUri: Uri) {
        launchSilently(Dispatchers.IO, "ocr_cache_picked_image") {
            cacheImage(imageUri)
        }.onConfirm {
            viewModelScope.launch {
                try {
                    val bitmap = withContext(Dispatchers.IO) {
                        // Decoding runs on the IO dispatcher; 1024 is the maxDimension used by the
                        // sampling loop in decodeBitmapFromUri.
                        decodeBitmapFromUri(imageUri, 1024)
                    } ?: run {
                        errorMessage.postValue("无法读取所选图片")
                        // Ends this coroutine when decoding yields null, so no recognizer is
                        // created and ocrResult keeps its previous value.
                        return@launch
                    }

                    val image = InputImage.fromBitmap(bitmap, 0)
                    val recognizer = TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
                    // The bitmap is recycled here, also when recognition fails, so nothing below may
                    // touch it.
                    val result = try {
                        recognizer.process(image).await()
                    } finally {
                        recognizer.close()
                        bitmap.recycle()
                    }

                    val text = result.text
                    // Whitespace-only output counts as no text: an error is posted and ocrResult
                    // is reset to null.
                    if (text.isBlank()) {
                        errorMessage.postValue("未识别到文字")
                        ocrResult.postValue(null)
                    } else {
                        ocrResult.postValue(text)
                    }
                }catch (e: Exception){
                    // Catches decoding and recognition failures alike; the message is cut to its
                    // first 50 characters, with a fixed fallback when it is null.
                    errorMessage.postValue("识别失败：${e.message?.take(50) ?: "未知错误"}")
                }
            }
        }.onCancel {
            errorMessage.postValue("缓存图片失败")
        }
    }

    /** Copies the picked image into the cache; ActionCallback kind 13 then shows it. */
    fun onImageSelected(uri: Uri) {
        val cacheImage = CacheImageLambda(this, uri)
        launchWithLoading(Dispatchers.IO, "ocr_cache_picked_image") { cacheImage() }
            .onConfirm(ActionCallback<Uri>(13, this))
            .onCancel { statusMessage.value = OCRFeedback(it.message ?: "图片读取失败，请重新选择") }
    }

    override fun onCleared() {
        super.onCleared()
        ImageFiles.deleteCachedCopy(pickedImageUri)
    }

    private fun decodeBitmapFromUri(uri: Uri, maxDimension: Int): Bitmap? {
        val resolver = getApplication<Application>().contentResolver
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // The first pass only fills outWidth and outHeight, with no pixels allocated; it consumes
        // the stream, so the URI is opened again for the real decode.
        val boundsInput = resolver.openInputStream(uri) ?: return null
        boundsInput.use { input ->
            BitmapFactory.decodeStream(input, null, options)
        }

        // Halve the sample size until both sides fit the requested dimension
        var sampleSize = 1
        // Example with maxDimension 1024 and a 4000x3000 source: 2000 and 1500 are both at least
        // 1024, so sampleSize becomes 2; 1000 is below 1024, so the loop stops and the decode is
        // 2000x1500.
        while (options.outWidth / (sampleSize * 2) >= maxDimension &&
            options.outHeight / (sampleSize * 2) >= maxDimension
        ) {
            sampleSize *= 2
        }
        options.inSampleSize = sampleSize
        options.inJustDecodeBounds = false
        // The return inside use leaves the function with the decoded bitmap; a null stream falls
        // through to return null.
        resolver.openInputStream(uri)?.use { input ->
            return BitmapFactory.decodeStream(input, null, options)
        }
        return null
    }

    private fun cacheImage(uri: Uri): Boolean {
        // Only records the URI for onCleared and reports success unconditionally.
        pickedImageUri = uri
        return true
    }
}
