package com.zentania.wbgsjwd.databinding

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment

class ImageConvertClearClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertFragment

    /**
     * Resets the conversion state.
     */
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // Each Uri goes to ImageFiles.deleteCachedCopy before its field is nulled, so it gets the old value.
        ImageFiles.deleteCachedCopy(viewModel.sourceUri)
        viewModel.sourceUri = null
        viewModel.imageUriText.value = null
        // Clears the converting flag so a stopped conversion does not stay marked as running.
        viewModel.imageLoaded.value = false
        ImageFiles.deleteCachedCopy(viewModel.resultUri)
        viewModel.resultUri = null
    }
}
