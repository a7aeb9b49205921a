/*
 * Behaves like a back press: the click goes to the activity's OnBackPressedDispatcher through
 * requireActivity.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.tools.imageconvert.ImageConvertPreviewFragment

class ImagePreviewReturnClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertPreviewFragment

    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
