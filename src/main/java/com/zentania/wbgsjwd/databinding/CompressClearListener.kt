/*
 * Resets the compress screen's image on click: the cached copy is deleted first, while its URI is
 * still stored, then the URI, its display text and the loaded flag are cleared.
 */
package com.zentania.wbgsjwd.databinding

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment

public class CompressClearListener : View.OnClickListener {
    public lateinit var compressFragment: ImageCompressFragment

    override fun onClick(viewArg: View) {
        ImageFiles.deleteCachedCopy(compressFragment.viewModel.cachedImageUri)
        compressFragment.viewModel.cachedImageUri = null
        compressFragment.viewModel.imageUriText.value = null
        compressFragment.viewModel.imageLoaded.value = false
    }
}
