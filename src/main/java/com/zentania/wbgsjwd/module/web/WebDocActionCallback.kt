/*
 * Implements a two-argument callback whose behavior is chosen by `kind` at construction. With kind
 * 0 it receives a permission result. If every permission was granted, it opens a single-image
 * gallery picker for the `WebDocFragment` held in `payload`. It then hands the chosen image's Uri,
 * or null, to the fragment's pending file chooser callback and clears that callback. Any other
 * kind casts its arguments to a view binding and a dialog and forwards them to the function stored
 * in `payload`.
 */
package com.zentania.wbgsjwd.module.web

import android.net.Uri
import androidx.viewbinding.ViewBinding
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import dialog.ConfigDialogFragment
import imageengine.GlideEngine

class WebDocActionCallback(val kind: Int, val payload: Any?) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // The first argument is only type-checked; the granted flag in the second argument
                // alone decides the branch.
                p1 as List<*>
                val isAllGranted = p2 as Boolean
                val fragment = payload as WebDocFragment
                if (isAllGranted) {
                    PictureSelector.create(fragment)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine)
                        .setMaxSelectNum(1)
                        .isDisplayCamera(false)
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // Only the first picked item is used, matching the selection limit
                                // of one set above.
                                if (!result.isNullOrEmpty()) {
                                    val uri = Uri.parse(result[0].availablePath)
                                    fragment.filePathCallback?.onReceiveValue(arrayOf(uri))
                                } else {
                                    fragment.filePathCallback?.onReceiveValue(null)
                                }
                                // Clearing after delivery keeps the WebView file chooser callback
                                // from being answered twice; each exit of this branch, including
                                // cancel and denial, answers once and then clears.
                                fragment.filePathCallback = null
                            }

                            override fun onCancel() {
                                fragment.filePathCallback?.onReceiveValue(null)
                                fragment.filePathCallback = null
                            }
                        })
                } else {
                    Toasts.show(fragment, "请授予权限才能使用此功能")
                    // The WebView still waits for an answer when permission is denied, so null is
                    // delivered to end the chooser request.
                    fragment.filePathCallback?.onReceiveValue(null)
                    fragment.filePathCallback = null
                }
            }
            else -> {
                val binding = p1 as ViewBinding
                val dialog = p2 as ConfigDialogFragment
                (payload as Function2<ViewBinding, ConfigDialogFragment, Unit>).invoke(binding, dialog)
            }
        }
    }
}
