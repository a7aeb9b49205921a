/*
 * Forwards a click to the host activity's OnBackPressedDispatcher, so registered back callbacks
 * run as they would for a system back press.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment

class ImageConvertBackClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertFragment

    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
