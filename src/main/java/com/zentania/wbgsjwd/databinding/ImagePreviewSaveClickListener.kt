/*
 * Saves the converted preview image. On API 28 and below it first calls
 * PermissionUtil.requestStoragePermission with a rationale text and an
 * ImageConvertPreviewFragmentAction. On newer levels it calls viewModel.savePreview directly.
 */
package com.zentania.wbgsjwd.databinding

import android.os.Build
import android.view.View
import com.zentania.app.module.tools.imageconvert.ImageConvertPreviewFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertPreviewFragmentAction
import com.zentania.wbgsjwd.utils.PermissionUtil

class ImagePreviewSaveClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertPreviewFragment

    override fun onClick(view: View) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            PermissionUtil.requestStoragePermission(
                fragment,
                "存储权限说明：\n下载转换后的图片需要保存到系统相册",
                ImageConvertPreviewFragmentAction(fragment, 0)
            )
        } else {
            fragment.viewModel.savePreview()
        }
    }
}
