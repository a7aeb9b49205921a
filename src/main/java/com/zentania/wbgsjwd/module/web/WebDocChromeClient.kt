/*
 * Supplies WebView chrome behavior whose overrides act only for one `kind` value and otherwise
 * fall back to the default `WebChromeClient` behavior. Kind 0 expects a `WebDocFragment` owner. It
 * handles file chooser requests by storing the WebView's callback on the fragment and showing a
 * permission dialog whose result goes to `WebDocActionCallback`. Kind 1 expects a
 * `ProgressWebView` owner and drives its progress bar, reacts to prompt messages and updates the
 * page title. The prompt and title handlers lock on the `BrowserPage`, so they never run at the
 * same time as other code synchronized on that page.
 */
package com.zentania.wbgsjwd.module.web

import android.net.Uri
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import browser.BrowserPage
import browser.ProgressWebView
import com.google.android.gms.internal.mlkit_vision_common.PermissionDialog
import com.zentania.app.module.doc.DocInfoDialogBinder
import app.runner.MultiTaskRunnable

class WebDocChromeClient(val kind: Int, val owner: Any) : WebChromeClient() {

    override fun onShowFileChooser(
        webView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {
        when (kind) {
            0 -> {
                val fragment = owner as WebDocFragment
                // The callback is stored before the dialog opens so that `WebDocActionCallback`
                // can answer it later; that callback resets the field once it has answered.
                fragment.filePathCallback = filePathCallback
                val context = fragment.requireContext()
                // The same permission list is passed both to the dialog and to the dialog binder.
                val permissions = listOf(
                    android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO
                )
                PermissionDialog.show(
                    context,
                    "存储权限说明：\n选择图片需要申请存储权限，拒绝后将无法使用此功能",
                    permissions,
                    WebDocActionCallback(0, fragment),
                    DocInfoDialogBinder(1, permissions, context)
                )
                // Returning true tells the WebView that this client owns the request and will call
                // `filePathCallback` itself.
                return true
            }
            else -> {
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        when (kind) {
            1 -> {
                val webView = owner as ProgressWebView
                if (webView.options.showProgress){
                    // Above 90 the bar is hidden rather than updated. For example, 95 makes it
                    // invisible, while 60 shows it again if hidden and sets its progress to 60.
                    if (newProgress > 90) {
                        webView.progressBar.visibility = View.INVISIBLE
                    } else {
                        if (webView.progressBar.visibility == View.INVISIBLE) {
                            webView.progressBar.visibility = View.VISIBLE
                        }
                        webView.progressBar.progress = newProgress
                    }
                }else{
                    // `GONE` is used rather than `INVISIBLE` when progress display is off, so the
                    // bar takes no layout space.
                    webView.progressBar.visibility = View.GONE
                }
            }
            else -> {
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    override fun onJsPrompt(
        view: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult
    ): Boolean {
        when (kind) {
            1 -> {
                val webView = owner as ProgressWebView
                val page = webView.page as BrowserPage
                synchronized(page) {
                    // Only a message starting with "<head>" and containing "sdk_result_code:"
                    // starts task 5 on the UI thread; any other prompt text is ignored.
                    if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                        val task = MultiTaskRunnable(5, page)
                        page.activity.runOnUiThread(task)
                    }
                    // Every prompt is cancelled and true is returned, so no prompt dialog appears
                    // and the page's prompt is answered as cancelled.
                    result.cancel()
                }
                return true
            }
            else -> {
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        when (kind) {
            1 -> {
                val webView = owner as ProgressWebView
                val page = webView.page as BrowserPage
                synchronized(page) {
                    // A title is shown only when it does not start with "http" and is not the tail
                    // of the current URL. For example, the title "index.html" for a URL ending in
                    // index.html is skipped.
                    if (!title!!.startsWith("http") && !webView.url!!.endsWith(title)) {
                        // 修改标题
                        page.titleBar.title.text = title
                    }
                }
            }
            else -> {
                super.onReceivedTitle(view, title)
            }
        }
    }
}
