/*
 * Hilt application entry point. When the application is created it initializes MMKV storage and
 * schedules a daily unique cleanup job. It then registers an activity lifecycle callback that is
 * given the ad page classes and a handler mapping each page to its ad slot key.
 */
package com.zentania.wbgsjwd

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import ads.AdLifecycleCallbacks
import com.zentania.app.module.doc.DocResultHandler
import com.zentania.app.module.doc.DocCleanupWorker
import com.zentania.wbgsjwd.module.main.MineFragment
import com.zentania.app.module.template.PreViewFragment
import com.zentania.app.module.template.TemplateFragment
import com.zentania.app.module.template.TemplateSearchFragment
import com.zentania.app.module.tools.imagecompress.ImageCompressFragment
import com.zentania.app.module.tools.imageconvert.ImageConvertFragment
import com.zentania.app.module.tools.textrecognize.OCRFragment
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment
import com.zentania.wbgsjwd.module.web.WebDocFragment
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit

@HiltAndroidApp
open class App : Hilt_App() {

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }

    override fun onCreate() {
        super.onCreate()

        // MMKV must be initialized before any MMKV instance is used, so it runs first in onCreate.
        MMKV.initialize(this)
        val request = PeriodicWorkRequest.Builder(DocCleanupWorker::class.java, 1L, TimeUnit.DAYS)
            .build()
        // The job is enqueued by unique name with the UPDATE policy, so each launch updates the
        // existing daily job rather than adding a duplicate.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "doc_cleanup_worker",
            ExistingPeriodicWorkPolicy.UPDATE,
            request
        )

        // Maps each fragment class to its ad slot key; all eight interstitial pages share one key.
        val interstitialPages = mapOf(
            TemplateSearchFragment::class.java to "inter_ad_inner",
            PreViewFragment::class.java to "inter_ad_inner",
            TemplateFragment::class.java to "inter_ad_inner",
            ImageCompressFragment::class.java to "inter_ad_inner",
            ImageConvertFragment::class.java to "inter_ad_inner",
            OCRFragment::class.java to "inter_ad_inner",
            WaterMarkerFragment::class.java to "inter_ad_inner",
            WebDocFragment::class.java to "inter_ad_inner",
        )

        val nativePages = mapOf(
            MineFragment::class.java to "native_ad_mine",
        )

        // The ad config is resolved first; the page callbacks are registered on the application itself
        iAdConfig
        // The key sets of both maps are joined into one set of watched page classes.
        // DocResultHandler receives the two maps separately, plus the value 15.
        registerActivityLifecycleCallbacks(
            AdLifecycleCallbacks(
                (interstitialPages.keys + nativePages.keys), DocResultHandler(15, interstitialPages, nativePages)
            )
        )
    }
}
