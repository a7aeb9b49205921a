/*
 * Runs the splash screen: it lays the window out edge to edge with a transparent status bar,
 * inflates the subclass layout, then picks a start-up path from the stored agreement flag. After
 * agreement, an intent carrying splashAdAction only requests an ad and closes, while any other
 * launch runs runAfterAgreement on the lifecycle scope. Before agreement, the privacy dialog,
 * channel configuration and app fetch run one after another as chained flows.
 */
package com.valvovik.base.base

import ad.AdConfig
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.AppInstance
import com.valvovik.base.config.AppConfig
import com.valvovik.base.data.net.BaseApi
import display.CutoutAttachListener
import display.DisplayConfig
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import prefs.EncryptedPrefs

abstract class BaseSplashActivity : BaseActivity() {
    companion object {
        /**
         * Built once, when the companion is first loaded, by StringJoins.join from the package
         * name given by AppInstance.get() and the ".bg_splash_ad" suffix, then compared with the
         * intent action in onCreate.
         */
        @JvmField
        val splashAdAction: String =
            android.support.v4.media.StringJoins.join(AppInstance.get().packageName, ".bg_splash_ad")
    }

    lateinit var serviceConfig: AppConfig
    lateinit var baseApi: BaseApi
    /**
     * Must be assigned before onCreate reaches the splash-ad branch, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var iAdConfig: AdConfig

    abstract fun initViews()

    /** Leaves the splash for the next screen once start-up is done. */
    abstract fun navigateNext()

    abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window styling runs when the status-bar flag is false or on Android O and later; the
        // flag value must be a Boolean or the cast throws.
        if (!(DisplayConfig.statusBarFlag.value() as Boolean) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val decorView = window.decorView
                if (decorView != null) {
                    // Insets and their cutout can only be read once the decor view is attached, so
                    // an unattached view gets a CutoutAttachListener built with the window
                    // instead.
                    if (ViewCompat.isAttachedToWindow(decorView)) {
                        val rootWindowInsets = decorView.rootWindowInsets
                        if (null != rootWindowInsets && null != rootWindowInsets.displayCutout) {
                            val attributes = window.attributes
                            // SHORT_EDGES lets the layout extend into the cutout along the short
                            // screen edges.
                            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                            window.attributes = attributes
                        }
                    } else {
                        decorView.addOnAttachStateChangeListener(
                            CutoutAttachListener(
                                window
                            )
                        )
                    }
                }
            }
            // The layout flags let content draw behind the status bar; clearing translucency and
            // drawing bar backgrounds is what lets the transparent color take effect.
            val systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.decorView.systemUiVisibility = systemUiVisibility
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        this.setContentView(layoutId)
        // A missing key reads as false, so a first launch takes the privacy-dialog path.
        val agree = EncryptedPrefs.getPrefs(this)
            .getBoolean("READ_AND_AGREE", false)
        if (agree) {
            if (intent.action == splashAdAction) {
                // Started again for the background splash ad: hand over to the ad config and close.
                iAdConfig.requestAd(this)
                finish()
            } else {
                lifecycleScope.launch { runAfterAgreement(this@BaseSplashActivity) }
            }
        } else {
            lifecycleScope.launch {
                // flowOf(1) seeds one value so the chain runs once, and flatMapConcat starts each
                // stage only after the previous one emits, keeping dialog, channel config and
                // fetch in order.
                flowOf(1).flatMapConcat {
                    callbackFlow { showPrivacyDialog(this@BaseSplashActivity) }
                }.flatMapConcat {
                    channelConfigFlow()
                }.flatMapConcat {
                    callbackFlow { fetchAppsAndContinue(this@BaseSplashActivity) }
                }.collect()
            }
        }
    }
}
