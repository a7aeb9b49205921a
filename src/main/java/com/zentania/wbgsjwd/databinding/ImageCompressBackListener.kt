/*
 * Sends a back press through the host activity's dispatcher, so any enabled back callback runs
 * instead of the default action.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment

public class ImageCompressBackListener : View.OnClickListener {
    public lateinit var compressFragment: ImageCompressFragment

    override fun onClick(viewArg: View) {
        compressFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
