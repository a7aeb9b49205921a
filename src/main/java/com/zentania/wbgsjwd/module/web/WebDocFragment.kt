/*
 * Hosts a WebView that loads an editor URL from `WebDocViewModel` and lets its pages pick an image
 * through `WebDocChromeClient`. On view creation it sets up the status bar, loading observation
 * and window insets, then configures the WebView. It then loads the URL, or shows a message when
 * the URL is empty. Inset handling records the WebView's original margins once, then adds the
 * navigation-bar side insets and the tappable-element bottom inset on top of them. These margins
 * are reapplied from an insets listener and on each resume.
 */
package com.zentania.wbgsjwd.module.web

import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.mlkit_vision_common.Toasts
import com.zentania.wbgsjwd.databinding.FragmentWebDocBinding
import com.zentania.wbgsjwd.module.base.LoadingDialogController
import com.zentania.wbgsjwd.utils.UiUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebDocFragment : Hilt_WebDocFragment<FragmentWebDocBinding>() {
    val viewModel: WebDocViewModel by viewModels()
    val loadingController by lazy { LoadingDialogController(this) }
    /**
     * Set by `WebDocChromeClient` when the page requests a file, then answered and reset to null
     * by `WebDocActionCallback`.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Margins from before any inset was added; they stay null until `captureMargins` finds
     * `MarginLayoutParams` and are kept from then on.
     */
    var initialLeftMargin: Int? = null
    var initialRightMargin: Int? = null
    var initialBottomMargin: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UiUtils.setTransparentStatusBar(activity)
        loadingController.observeLoading(viewModel.loading)
        UiUtils.applyStatusBarStyle(this, viewLifecycleOwner, false)
        UiUtils.applyTopInset(binding.headerBar)
        // Margins must be captured before insets are applied; otherwise inset-adjusted margins
        // would become the base and insets would be added twice.
        captureMargins()
        // The listener ignores the insets it is handed and reads the root insets instead, then
        // consumes them so they are not passed further down.
        ViewCompat.setOnApplyWindowInsetsListener(binding.webView) { _, _ ->
            applyInsets(ViewCompat.getRootWindowInsets(binding.webView))
            WindowInsetsCompat.CONSUMED
        }
        refreshInsets()
        binding.page = this
        binding.viewModel = viewModel
        try {
            // 调试版支持远程调试
            WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

            // 设置 WebView 背景色
            binding.webView.setBackgroundColor(Color.WHITE)

            // 在线文档 webview通用加载代码
            binding.webView.loadDataWithBaseURL(
                null,
                "",
                "text/html",
                "utf-8",
                null
            )

            // 设置 WebView 参数
            binding.webView.settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                databaseEnabled = true
                // Script loaded from file URLs cannot reach other files or other origins, while
                // `allowFileAccess` still lets the WebView open file URLs.
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
            }

            // 设置 WebChromeClient
            binding.webView.webChromeClient = WebDocChromeClient(0, this)
            // A missing value is treated as empty, so both null and the saved-state default of ""
            // lead to the message instead of a load.
            val editorUrl = viewModel.editorUrl.value ?:""
            if (editorUrl.isNotEmpty()) {
                binding.webView.loadUrl(editorUrl)
            }else{
                Toasts.show(this, "文档链接加载失败")
            }
        } catch (e: Exception) {
            e.toString()
        }

    }

    fun captureMargins() {
        val params = binding.webView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Returning once values exist means later calls, made after `applyInsets` has changed the
        // margins, keep the first captured values.
        if (initialBottomMargin != null) {
            return
        }
        initialLeftMargin = params.leftMargin
        initialRightMargin = params.rightMargin
        initialBottomMargin = params.bottomMargin
    }

    fun refreshInsets() {
        if (!isAdded) return
        captureMargins()
        applyInsets(ViewCompat.getRootWindowInsets(binding.webView))
        // Inset requests are dispatched only to attached views, so a detached WebView gets the
        // request posted to run after it attaches.
        if (ViewCompat.isAttachedToWindow(binding.webView)) {
            ViewCompat.requestApplyInsets(binding.webView)
        } else {
            binding.webView.post {
                ViewCompat.requestApplyInsets(binding.webView)
            }
        }
    }

    fun applyInsets(insets: WindowInsetsCompat?) {
        if (insets == null) return
        val params = binding.webView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Falls back to the current margins if capture never succeeded.
        val baseLeft = initialLeftMargin ?: params.leftMargin
        val baseRight = initialRightMargin ?: params.rightMargin
        val baseBottom = initialBottomMargin ?: params.bottomMargin
        val navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val tapInsets = insets.getInsets(WindowInsetsCompat.Type.tappableElement())
        // Example: base margins of left 0, right 0 and bottom 16, with navigation insets left 0
        // and right 48 and a tappable bottom inset of 0, give left 0, right 48 and bottom 16.
        val newLeft = baseLeft + navInsets.left
        val newRight = baseRight + navInsets.right
        val newBottom = baseBottom + tapInsets.bottom
        // Skipping unchanged values avoids reassigning `layoutParams`, which would request a new
        // layout on every insets dispatch.
        if (params.leftMargin == newLeft &&
            params.rightMargin == newRight &&
            params.bottomMargin == newBottom
        ) {
            return
        }
        params.leftMargin = newLeft
        params.rightMargin = newRight
        params.bottomMargin = newBottom
        binding.webView.layoutParams = params
    }

    override fun onResume() {
        super.onResume()
        // Reapplies insets on each resume; the stored base margins keep repeated calls from
        // accumulating.
        refreshInsets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loading dialog is dismissed along with the view so that it does not outlive it.
        loadingController.dismissLoading()
    }
}
