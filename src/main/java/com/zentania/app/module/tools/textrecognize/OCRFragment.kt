/*
 * Binds the OCR page to OcrViewModel. Picks go through ActivityResultDispatcher 4 and results with
 * request code 1002 through onActivityResult, and both end in onImageSelected after a persistable
 * read grant is tried. Loading follows the view model and status messages go to ActionCallback 12.
 */
package com.zentania.app.module.tools.textrecognize

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.viewModels
import app.factory.ProviderFunction
import com.valvovik.base.base.ActionCallback
import com.valvovik.base.util.ActivityResultDispatcher
import com.zentania.module.home.FunctionObserver
import com.zentania.wbgsjwd.databinding.FragmentOCRBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.wbgsjwd.utils.UiUtils

/** OCR page: pick an image and extract its Chinese and English text. */
class OCRFragment : Hilt_OCRFragment<FragmentOCRBinding>() {
    val viewModel: OcrViewModel by viewModels()
    /**
     * Built through ProviderFunction 13 on first use in onViewCreated.
     */
    private val loadingController by lazy { ProviderFunction(13, this).invoke() as LoadingDialogController }

    /**
     * Registered as a field, because AndroidX needs result launchers registered before the
     * fragment is created.
     */
    @Suppress("UNCHECKED_CAST")
    val pickMediaLauncher = registerForActivityResult(
        PickVisualMedia(), ActivityResultDispatcher(4, this) as ActivityResultCallback<Uri?>
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setTransparentStatusBar(activity)
        loadingController.observeLoading(viewModel.loading)
        // page and viewModel are the layout's binding variables, so the layout can call this
        // fragment and read the page state.
        binding.page = this
        binding.viewModel = viewModel
        UiUtils.applyStatusBarStyle(this, viewLifecycleOwner, true)
        UiUtils.applyTopInset(binding.root)
        viewModel.statusMessage.observe(viewLifecycleOwner, FunctionObserver(ActionCallback<Any?>(12, this)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissing here keeps a loading dialog from outliving the view.
        loadingController.dismissLoading()
    }

    /** Keeps read access to a picked Uri; picker Uris that cannot be persisted are used as they are. */
    fun persistUriPermission(uri: Uri) {
        // runCatching swallows the SecurityException that is thrown when the Uri offers no
        // persistable grant.
        runCatching {
            requireContext().contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // All three conditions must hold, so a cancelled pick or a missing Uri does nothing.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && uri != null) {
            persistUriPermission(uri)
            viewModel.onImageSelected(uri)
        }
    }
}
