/*
 * Keeps the watermark editor's state. That state is the picked source, its bitmaps, the current
 * draft, and LiveData the screen observes. Each setter replaces the draft with a new copy, and
 * most then call renderPreview. renderPreview snapshots the draft and renders it from the original
 * bitmap on Dispatchers.Default. saveImage likewise snapshots the draft and writes on
 * Dispatchers.IO behind a loading state. Because the snapshot is taken at launch, later edits
 * don't change a job already running. setRotation only stores the value.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.zentania.wbgsjwd.R
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.wbgsjwd.module.base.TaskViewModel
import kotlinx.coroutines.Dispatchers

class WatermarkViewModel(app: Application) : TaskViewModel(app) {

    var sourceUri: Uri? = null
    var originalBitmap: Bitmap? = null
    var previewBitmap: Bitmap? = null

    val displayedBitmap = MutableLiveData<Bitmap?>(null)
    val canSave = MutableLiveData(false)
    val textColor = MutableLiveData(ContextCompat.getColor(app, R.color.color_primary))
    val tileMode = MutableLiveData(false)
    val feedback = MutableLiveData<WatermarkFeedback?>(null)

    /**
     * The default colour is replaced with color_primary, so the draft matches the textColor
     * LiveData from the start.
     */
    var draft = WatermarkDraft(
        textColor = ContextCompat.getColor(app, R.color.color_primary)
    )
    /**
     * Slider positions kept alongside the draft. Through the setters below, 48 gives alpha 151 and
     * 34 gives a size ratio of 0.0504.
     */
    var opacityProgress = 48
    var textSizeProgress = 34

    fun copyDraft() = draft.copy()

    /**
     * Recycling is skipped for bitmaps already recycled. Nulling the fields afterwards makes
     * renderPreview return early.
     */
    fun releaseBitmaps() {
        previewBitmap?.takeIf { !it.isRecycled }?.recycle()
        originalBitmap?.takeIf { !it.isRecycled }?.recycle()
        previewBitmap = null
        originalBitmap = null
    }

    fun renderPreview() {
        val source = originalBitmap ?: return
        val currentDraft = copyDraft()
        launchSilently(Dispatchers.Default, "watermark_render_preview") { renderDraftCoroutine(source, currentDraft) }.apply {
            onConfirm = WatermarkResultHandler(this@WatermarkViewModel, 1)
            onCancel = WatermarkResultHandler(this@WatermarkViewModel, 2)
        }
    }

    fun saveImage() {
        // Without a source URI, a feedback message is posted and nothing is launched.
        val uri = sourceUri ?: run {
            feedback.value = WatermarkFeedback("未获取到原图，请重新选择")
            return
        }
        val currentDraft = copyDraft()
        launchWithLoading(Dispatchers.IO, "watermark_save_image") { saveDraftImage(uri, currentDraft) }.apply {
            onConfirm = WatermarkResultHandler(this@WatermarkViewModel, 3)
            onCancel = WatermarkErrorHandler(uri, this@WatermarkViewModel, 1)
        }
    }

    fun setTextColor(color: Int) {
        // An unchanged colour returns without updating LiveData or rendering again.
        if (draft.textColor == color) return
        draft = draft.copy(textColor = color)
        textColor.value = color
        renderPreview()
    }

    fun setCenter(x: Float, y: Float, preview: Boolean) {
        draft = draft.copy(
            centerXRatio = x.coerceIn(0f, 1f),
            centerYRatio = y.coerceIn(0f, 1f)
        )
        if (preview) {
            renderPreview()
        }
    }

    /** Opacity slider, 0..100: alpha = min(p * 2 + 55, 255). */
    fun setOpacityPercent(percent: Int) {
        // Only the upper end is clamped. For example, 100 gives 255 and 0 gives 55.
        opacityProgress = percent.coerceAtMost(100)
        draft = draft.copy(alpha = (opacityProgress * 2 + 55).coerceAtMost(255))
        renderPreview()
    }

    /** Size slider, 0..100: text size = (p * 0.0006 + 0.03) of the image width, within 0.03..0.09. */
    fun setTextSizePercent(percent: Int) {
        textSizeProgress = percent.coerceAtMost(100)
        // Both ends are bounded. 100 gives 0.09 and 0 gives 0.03.
        draft = draft.copy(textSizeRatio = (textSizeProgress * 0.0006f + 0.03f).coerceIn(0.03f, 0.09f))
        renderPreview()
    }

    /** Tile switch: the text repeats over the whole image. */
    fun setTileMode(tiled: Boolean) {
        if (draft.isTileMode == tiled) return
        draft = draft.copy(isTileMode = tiled)
        tileMode.value = tiled
        renderPreview()
    }

    /**
     * Replaces the whole draft, including the centre and rotation, and then renders it.
     */
    fun updateDraft(newDraft: WatermarkDraft) {
        draft = newDraft
        renderPreview()
    }

    /** Rotation from the overlay's handle; rendered when the editor closes. */
    fun setRotation(degrees: Float) {
        draft = draft.copy(rotationDegrees = degrees)
    }

    override fun onCleared() {
        super.onCleared()
        releaseBitmaps()
        // sourceUri is passed to ImageFiles.deleteCachedCopy after the bitmaps are released.
        ImageFiles.deleteCachedCopy(sourceUri)
    }
}
