/*
 * Reacts to one of two states of ImageConvertFragment's view model, selected by kind. Kind 0 shows
 * an ImageConvertFeedback as a toast. Any other kind opens the preview screen with the four
 * arguments ImageConvertPreviewFragment reads. Afterwards it clears the source value to null, and
 * null values are ignored.
 */
package com.zentania.app.module.tools.imageconvert

import android.content.Intent
import androidx.core.os.bundleOf
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleUtils

class ImageConvertResultObserver(
    private val fragment: ImageConvertFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            // The kind must match the state's actual type, or the cast throws.
            0 -> onToastChanged(state as ImageConvertFeedback?)
            else -> onPreviewChanged(state as ImageConvertPreviewNavigation?)
        }
    }

    private fun onPreviewChanged(state: ImageConvertPreviewNavigation?) {
        if (state == null) return
        // These keys must match the ones read in ImageConvertPreviewFragment.onViewCreated.
        val bundle = bundleOf(
            "arg_preview_image_uri" to state.previewImageUri,
            "arg_file_size_bytes" to state.fileSizeBytes,
            "arg_mime_type" to state.mimeType,
            "arg_file_extension" to state.fileExtension
        )
        val context = LifecycleUtils.requireContextOf(fragment)
        val intent = Intent(context, FragmentAttachActivity::class.java)
        // FragmentAttachActivity hosts the fragment named by this extra
        bundle.putSerializable(
            "fragmentClass",
            "com.zentania.app.module.tools.imageconvert.ImageConvertPreviewFragment"
        )
        intent.putExtras(bundle)
        fragment.startActivity(intent, null)
        // Clearing the value keeps the same result from reopening the preview.
        fragment.viewModel.convertResult.value = null
    }

    private fun onToastChanged(event: ImageConvertFeedback?) {
        if (event == null) return
        Toasts.show(fragment, event.message)
        fragment.viewModel.errorMessage.value = null
    }
}
