/*
 * Binds the convert page to ImageConvertToolViewModel. Picks go through ActivityResultDispatcher 3
 * and results with request code 1003 through onActivityResult, and both end in onImageSelected
 * after a persistable read grant is tried. Feedback and finished conversions come back as LiveData
 * values, each to its own ImageConvertResultObserver.
 */
package com.zentania.app.module.tools.imageconvert

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.factory.ProviderFunction
import com.valvovik.base.util.ActivityResultDispatcher
import com.zentania.wbgsjwd.databinding.FragmentImageConvertBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.wbgsjwd.utils.UiUtils

/** Image convert page: pick an image, choose JPG / JPEG / PNG / GIF, convert and open the preview. */
class ImageConvertFragment : Hilt_ImageConvertFragment<FragmentImageConvertBinding>() {
    val viewModel: ImageConvertToolViewModel by viewModels()
    /**
     * Built through ProviderFunction 12 on first use in onViewCreated.
     */
    private val loadingController by lazy { ProviderFunction(12, this).invoke() as LoadingDialogController }

    /**
     * Registered as a field, because AndroidX needs result launchers registered before the
     * fragment is created.
     */
    @Suppress("UNCHECKED_CAST")
    val pickMediaLauncher = registerForActivityResult(
        PickVisualMedia(), ActivityResultDispatcher(3, this) as ActivityResultCallback<Uri?>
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
        // Kind 0 receives feedback and kind 1 receives conversion results.
        val toastObserver = ImageConvertResultObserver(this, 0)
        val previewObserver = ImageConvertResultObserver(this, 1)
        // Both LiveData start at null, so each observer first receives null when observation
        // begins.
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { toastObserver(it) })
        viewModel.convertResult.observe(viewLifecycleOwner, Observer { previewObserver(it) })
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
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && uri != null) {
            persistUriPermission(uri)
            viewModel.onImageSelected(uri)
        }
    }
}
