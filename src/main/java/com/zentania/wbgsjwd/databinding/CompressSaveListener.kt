/*
 * Starts saving the compressed image on click. On API 28 and lower it first asks for storage
 * permission through PermissionUtil, passing a rationale text and an ImageCompressFragmentAction
 * bound to the fragment. On newer levels it calls the view model's startCompression directly.
 */
package com.zentania.wbgsjwd.databinding

import android.os.Build
import android.view.View
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment
import com.zentania.app.module.tools.imagecompress.ImageCompressFragmentAction
import com.zentania.wbgsjwd.utils.PermissionUtil

public class CompressSaveListener : View.OnClickListener {
    public lateinit var compressFragment: ImageCompressFragment

    override fun onClick(viewArg: View) {
        // Up to API 28 saving to the gallery needs the storage permission first
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            PermissionUtil.requestStoragePermission(
                compressFragment,
                "存储权限说明：\n压缩后的图片需要保存到系统相册",
                ImageCompressFragmentAction(compressFragment, 0)
            )
        } else {
            compressFragment.viewModel.startCompression()
        }
    }
}
