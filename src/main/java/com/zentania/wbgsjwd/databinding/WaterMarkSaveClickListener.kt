/*
 * Saves the watermarked image. On API 28 and below the save goes through
 * PermissionUtil.requestStoragePermission with a rationale text and a WaterMarkerFragmentAction
 * that wraps the fragment. Above that level it calls viewModel.saveImage directly.
 */
package com.zentania.wbgsjwd.databinding

import android.os.Build
import android.view.View
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragmentAction
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment
import com.zentania.wbgsjwd.utils.PermissionUtil

class WaterMarkSaveClickListener : View.OnClickListener {
    lateinit var fragment: WaterMarkerFragment

    override fun onClick(view: View) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            PermissionUtil.requestStoragePermission(
                fragment,
                "存储权限说明：\n添加水印后的图片需要保存到系统相册",
                WaterMarkerFragmentAction(fragment, 0)
            )
        } else {
            fragment.viewModel.saveImage()
        }
    }
}
