/*
 * Turns a cached image URI into an intent for the fragment host activity, then starts it from the
 * application context held by the view model.
 */
package com.zentania.wbgsjwd.module.edit

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment

/**
 * The picked image is in the cache: opens the watermark page on that copy (argument
 * "arg_source_image_uri").
 */
class CachedImageCallback(private val viewModel: EditViewModel) : (Any?) -> Unit {
    override fun invoke(cachedUri: Any?) {
        val app = viewModel.getApplication<Application>()
        // The start comes from the application context rather than an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is added.
        val intent = Intent(app, FragmentAttachActivity::class.java)
            .putExtra("fragmentClass", WaterMarkerFragment::class.java.name)
            .putExtra("arg_source_image_uri", (cachedUri as Uri).toString())
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }
}
