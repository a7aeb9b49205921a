/*
 * Opens an image picker for the fragment and chooses how to do it by platform level.
 */
package com.zentania.wbgsjwd.databinding

import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment

class ImagePickClickListener : View.OnClickListener {
    lateinit var fragment: ImageConvertFragment

    override fun onClick(view: View) {
        if (Build.VERSION.SDK_INT == 36) {
            val intent = Intent("android.provider.action.PICK_IMAGES")
            intent.type = "image/*"
            fragment.startActivityForResult(intent, 1003)
        } else {
            val request = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            fragment.pickMediaLauncher.launch(request)
        }
    }
}
