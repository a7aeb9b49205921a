package com.zentania.wbgsjwd.databinding

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.i6
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment

class ImageConvertClearClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertFragment

    /**
     * Resets the conversion state.
     */
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // Each Uri goes to i6.c before its field is nulled, so it gets the old value.
        i6.c(viewModel.sourceUri)
        viewModel.sourceUri = null
        viewModel.imageUriText.value = null
        // Clears the converting flag so a stopped conversion does not stay marked as running.
        viewModel.imageLoaded.value = false
        i6.c(viewModel.resultUri)
        viewModel.resultUri = null
    }
}
