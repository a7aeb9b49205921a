/*
 * Opens an image picker for the compress screen on click. On API 36 it sends an ACTION_PICK_IMAGES
 * intent limited to image types, and the result returns to the fragment under request code 1001.
 * On every other level it launches the fragment's pickMediaLauncher with an image-only request.
 */
package com.zentania.wbgsjwd.databinding

import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment

public class CompressPickImageListener : View.OnClickListener {
    public lateinit var compressFragment: ImageCompressFragment

    override fun onClick(viewArg: View) {
        // On API 36 the system image picker is started through a plain intent
        if (Build.VERSION.SDK_INT == 36) {
            val pickIntent = Intent(MediaStore.ACTION_PICK_IMAGES).apply { type = "image/*" }
            compressFragment.startActivityForResult(pickIntent, 1001)
        } else {
            compressFragment.pickMediaLauncher.launch(
                PickVisualMediaRequest(PickVisualMedia.ImageOnly)
            )
        }
    }
}
