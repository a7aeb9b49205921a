/*
 * Shows the splash layout and, when the base class calls navigateNext, starts the main screen and
 * finishes so that back does not return here. onCreate sets the system-bar style and pads the
 * loading container for the bottom inset.
 */
package com.zentania.wbgsjwd.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.resources.LayoutRes
import app.resources.ViewIds
import com.valvovik.base.util.LifecycleUtils
import com.zentania.wbgsjwd.utils.UiUtils

class SplashActivity : Hilt_SplashActivity() {

    override fun navigateNext() {
        startActivity(
            Intent(LifecycleUtils.requireContextOf(this), MainActivity::class.java)
        )
        finish()
    }

    override val layoutId = LayoutRes.activity_splash

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiUtils.setTransparentStatusBar(this)
        UiUtils.setSystemBars(this, lightStatusBar = false, lightNavigationBar = true)
        // The safe call skips the inset when the layout has no such container.
        findViewById<View>(ViewIds.bottom_loading_container)?.let { loadingContainer ->
            UiUtils.applyBottomInset(loadingContainer)
        }
    }
}
