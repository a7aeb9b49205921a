/*
 * Sends a click to the host activity's OnBackPressedDispatcher; requireActivity throws if the
 * fragment is not attached.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.tools.imageconvert.ImageConvertPreviewFragment

class ImagePreviewBackClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertPreviewFragment

    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
