/*
 * Hosts the 编辑 tab's screen. On view creation it styles the status bar, pads the view for the top
 * inset, exposes itself to the layout as page, and toasts watermark errors. Image picks arrive
 * through either the picker launcher or onActivityResult, and both paths reach the same dispatcher
 * with request 1.
 */
package com.zentania.wbgsjwd.module.edit

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.valvovik.base.base.HiltBindingFragment
import com.valvovik.base.base.buyvip.BuyVipCallbackHandler
import com.valvovik.base.util.ActivityResultDispatcher
import com.valvovik.base.util.UserSession
import com.zentania.wbgsjwd.databinding.FragmentEditBinding
import com.zentania.wbgsjwd.module.base.TaskViewModel
import com.zentania.wbgsjwd.utils.UiUtils

/** The 编辑 tab: new documents, the documents tab, and the image tools. */
class EditFragment : HiltBindingFragment<FragmentEditBinding>() {
    val viewModel: EditViewModel by viewModels()

    /** The system photo picker; its pick goes to the watermark page. */
    val pickMediaLauncher = registerForActivityResult(PickVisualMedia()) { uri -> ActivityResultDispatcher(1, this).onActivityResult(uri) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.applyStatusBarStyle(this, viewLifecycleOwner, true)
        UiUtils.applyTopInset(view)
        // Click bindings in the layout call back into this fragment through page.
        binding.page = this
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed; null
        // messages are ignored.
        viewModel.watermarkErrorLiveData.observe(viewLifecycleOwner) { message ->
            if (message != null) Toasts.show(this, message)
        }
    }

    /** Creates a new document of the type once someone is logged in, then opens it in the editor. */
    fun runWithLogin(type: String) {
        UserSession.runWhenLoggedIn {
            TaskViewModel.withUserId { BuyVipCallbackHandler(viewModel, type, 1, EditResultCallback(this)).invoke(it) }
        }
    }

    fun persistUriPermission(uri: Uri) {
        // runCatching discards any failure, such as a SecurityException when the URI grants no
        // persistable permission, so a missing grant passes silently.
        runCatching {
            requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    @Deprecated("The API 36 photo picker answers here (request 1011).")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1011 && resultCode == Activity.RESULT_OK) {
            // A null Intent gives a null URI, which is passed on unchanged.
            ActivityResultDispatcher(1, this).onActivityResult(data?.data)
        }
    }
}
