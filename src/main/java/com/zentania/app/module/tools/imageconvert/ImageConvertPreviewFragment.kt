/*
 * Shows a converted image's preview. It reads the image URI, byte size, MIME type and extension
 * from the fragment arguments and copies them into the view model's preview, size and format-label
 * fields, which the bound layout displays. When no usable URI arrives, it posts a feedback message
 * to resultState instead. The loading dialog follows viewModel.loading and is dismissed when the
 * view is destroyed.
 */
package com.zentania.app.module.tools.imageconvert

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.valvovik.base.base.ActionCallback
import com.zentania.wbgsjwd.databinding.FragmentImageConvertPreviewBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.module.home.FunctionObserver
import com.zentania.wbgsjwd.utils.UiUtils
import java.util.Locale

class ImageConvertPreviewFragment :
    Hilt_ImageConvertPreviewFragment<FragmentImageConvertPreviewBinding>() {
    val viewModel: ImageConvertViewModel by viewModels()
    /**
     * Lazy, so one controller is built on first use and the same one is later dismissed.
     */
    private val loadingController by lazy { LoadingDialogController(this) }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any open loading dialog so it cannot outlive the fragment's view.
        loadingController.dismissLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setTransparentStatusBar(activity)
        loadingController.observeLoading(viewModel.loading)
        // Layout LiveData bindings update only while the view lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel
        UiUtils.applyStatusBarStyle(this, viewLifecycleOwner, false)
        UiUtils.applyContentInset(binding.contentScrollView)

        val previewImageUri = arguments?.getString("arg_preview_image_uri")
        // A missing key yields 0 from getLong, and missing arguments yield 0L through the elvis.
        val fileSizeBytes = arguments?.getLong("arg_file_size_bytes") ?: 0L
        val mimeType = arguments?.getString("arg_mime_type")
        val fileExtension = arguments?.getString("arg_file_extension")

        val model = viewModel
        // A blank URI string is handled the same as a missing one.
        if (previewImageUri != null && previewImageUri.isNotBlank()) {
            model.pickedImageUri = Uri.parse(previewImageUri)
            // Null MIME type or extension become empty strings, which also leaves formatLabel
            // empty.
            model.mimeType = mimeType ?: ""
            model.fileExtension = fileExtension ?: ""
            model.previewImage.value = ImageConvertPreviewNavigation(previewImageUri, fileSizeBytes, model.mimeType, model.fileExtension)
            model.fileSize.value = fileSizeBytes
            // For example, "png" becomes "PNG"; Locale.ROOT avoids locale-specific case rules.
            model.formatLabel.value = model.fileExtension.uppercase(Locale.ROOT)
        } else {
            // No usable preview URI was passed in
            model.resultState.value =
                ImageConvertFeedback("\u672a\u8bfb\u53d6\u5230\u8f6c\u6362\u7ed3\u679c\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5")
        }

        // Registered after the argument handling, so the fallback feedback set above is already
        // the current value when observing starts.
        viewModel.resultState.observe(viewLifecycleOwner, FunctionObserver(ActionCallback<Any?>(10, this)))
    }
}
