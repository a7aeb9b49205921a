/*
 * Routes one activity-result callback to a target chosen by the integer kind fixed at
 * construction. Kind 0 treats the target as the producer scope of a callbackFlow: it sends the
 * current login state and closes the channel, which ends that flow. Kinds 1 to 4 expect a Uri
 * result; they take persistable permission on it through the matching fragment and then pass it to
 * that fragment's view model. Any other kind expects a raw ActivityResult for an
 * ActivityResultFragment, invokes its callback and then removes that fragment.
 */
package com.valvovik.base.util

import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zentania.wbgsjwd.module.edit.EditFragment
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment
import com.zentania.app.module.tools.textrecognize.OCRFragment
import com.zentania.wbgsjwd.utils.ActivityResultFragment
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

class ActivityResultDispatcher(val kind: Int, val target: Any) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                // The result itself is ignored; login state is read once the launched screen has
                // returned, so it reflects whatever that screen changed.
                val loggedIn = UserSession.isLoggedIn()
                val scope = target as ProducerScope<Boolean>
                scope.trySendBlocking(loggedIn)
                // Closing lets the producer's awaitClose return, so the flow completes after
                // emitting a single value.
                scope.close()
            }

            1 -> {
                // A null or non-Uri result, such as no selection, returns without touching the
                // fragment.
                val uri = result as? Uri ?: run {
                    return
                }
                val fragment = target as EditFragment
                fragment.persistUriPermission(uri)
                fragment.viewModel.addWatermark(uri)
            }

            2 -> {
                val uri = result as? Uri ?: run {
                    return
                }
                val fragment = target as ImageCompressFragment
                uri.toString()
                fragment.persistUriPermission(uri)
                fragment.viewModel.cacheImage(uri)
            }

            3 -> {
                val uri = result as? Uri ?: run {
                    return
                }
                val fragment = target as ImageConvertFragment
                fragment.persistUriPermission(uri)
                fragment.viewModel.onImageSelected(uri)
            }

            4 -> {
                val uri = result as? Uri ?: run {
                    return
                }
                val fragment = target as OCRFragment
                fragment.persistUriPermission(uri)
                fragment.viewModel.onImageSelected(uri)
            }

            else -> {
                val actResult = result as ActivityResult
                val fragment = target as ActivityResultFragment
                fragment.resultCallback?.invoke(actResult)
                // commitAllowingStateLoss lets the removal go ahead even after the host has saved
                // its state, where a plain commit would throw.
                fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }
}
