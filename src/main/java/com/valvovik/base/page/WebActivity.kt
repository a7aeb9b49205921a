/*
 * Loads one URL, fetched lazily from ProviderFunction, into the layout's WebView once the view
 * exists; a null URL leaves the WebView with nothing loaded.
 */
package com.valvovik.base.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.factory.ProviderFunction
import com.valvovik.base.base.BaseFragment
import com.zentania.wbgsjwd.R

/**
 * Shows the web page named by the host's "url" extra.
 */
class WebActivity : BaseFragment() {
    private val url by lazy { ProviderFunction(4, this).invoke() as String? }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.activity_web, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.web_view)
        // With a WebViewClient set, links followed inside the page load in this WebView instead of
        // being handed to another app.
        webView.webViewClient = WebViewClient()
        url?.let { webView.loadUrl(it) }
    }
}
