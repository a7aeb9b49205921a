/*
 * Routes clicks on the edit screen's tool icons by view id, and each branch returns once it has
 * acted. The three new-document icons pass a type key to runWithLogin, and the edit icon switches
 * the main activity to its first tab. The compress, convert and OCR icons open their screens
 * inside FragmentAttachActivity, naming the fragment class in the extras, and the watermark icon
 * opens an image picker. An id matching none of these does nothing.
 */
package com.zentania.wbgsjwd.databinding

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.RadioButton
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.LifecycleUtils
import com.zentania.wbgsjwd.module.edit.EditFragment
import com.zentania.wbgsjwd.module.main.MainActivity
import app.resources.ViewIds

public class EditFragmentClickListener : View.OnClickListener {
    public lateinit var editFragment: EditFragment

    override fun onClick(v: View) {
        val viewId = v.id

        // Only the string passed differs between the three new-document branches.
        if (viewId == ViewIds.iv_new_word) {
            editFragment.runWithLogin("word")
            return
        }
        if (viewId == ViewIds.iv_new_excel) {
            editFragment.runWithLogin("excel")
            return
        }
        if (viewId == ViewIds.iv_new_ppt) {
            editFragment.runWithLogin("ppt")
            return
        }
        if (viewId == ViewIds.iv_edit_document) {
            // as? yields null when the fragment has no host or the host is not MainActivity, and
            // the tab switch is then skipped.
            val mainActivity = editFragment.activity as? MainActivity
            if (mainActivity != null) {
                val radioGroup = (mainActivity.binding as ActivityMainBinding).radioGroup
                // Checking the first child selects the first tab; if that child is not a
                // RadioButton, nothing changes.
                val firstTabView = radioGroup.getChildAt(0)
                if (firstTabView is RadioButton) {
                    firstTabView.isChecked = true
                }
            }
            return
        }
        if (viewId == ViewIds.iv_compress_file) {
            val context = LifecycleUtils.requireContextOf(editFragment)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            // The screen to open is given as a fully qualified class-name string under the key
            // fragmentClass; the convert and OCR branches below repeat this pattern.
            bundle.putSerializable(
                "fragmentClass",
                "com.zentania.app.module.tools.imagecompress.ImageCompressFragment"
            )
            intent.putExtras(bundle)
            editFragment.startActivity(intent, null)
            return
        }
        if (viewId == ViewIds.iv_watermark) {
            // On API 36 the system image picker is started through a plain intent
            if (Build.VERSION.SDK_INT == 36) {
                val intent = Intent(MediaStore.ACTION_PICK_IMAGES).apply { type = "image/*" }
                // The picker result returns to this fragment under request code 1011.
                editFragment.startActivityForResult(intent, 1011)
            } else {
                val request = PickVisualMediaRequest(PickVisualMedia.ImageOnly)
                editFragment.pickMediaLauncher.launch(request)
            }
            return
        }
        if (viewId == ViewIds.iv_convert_type) {
            val context = LifecycleUtils.requireContextOf(editFragment)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                "fragmentClass",
                "com.zentania.app.module.tools.imageconvert.ImageConvertFragment"
            )
            intent.putExtras(bundle)
            editFragment.startActivity(intent, null)
            return
        }
        if (viewId == ViewIds.iv_ocr) {
            val context = LifecycleUtils.requireContextOf(editFragment)
            val intent = Intent(context, FragmentAttachActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(
                "fragmentClass",
                "com.zentania.app.module.tools.textrecognize.OCRFragment"
            )
            intent.putExtras(bundle)
            // This is the last branch, so no return is needed.
            editFragment.startActivity(intent, null)
        }
    }
}
