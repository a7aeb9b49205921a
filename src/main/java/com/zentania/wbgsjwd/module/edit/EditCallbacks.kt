package com.zentania.wbgsjwd.module.edit

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_common.g6_2
import com.google.android.gms.internal.mlkit_vision_common.y5_2
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment

/** Opens the editor on a document the Edit tab created. */
class EditResultCallback(private val fragment: EditFragment) : (String) -> Unit {
    override fun invoke(editorUrl: String) = g6_2.a(fragment, editorUrl)
}

/** A document the Edit tab asked for could not be created. */
class CreateDocumentCallback(private val type: String, private val viewModel: EditViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        y5_2.b(viewModel.getApplication(), error.message ?: "新建文档出现异常")
    }
}

/** The picked image is copied: the watermark page opens on the copy. */
class CachedImageCallback(private val viewModel: EditViewModel) : (Uri?) -> Unit {
    override fun invoke(cachedImage: Uri?) {
        val app = viewModel.getApplication<Application>()
        app.startActivity(
            Intent(app, FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", WaterMarkerFragment::class.java.name)
                .putExtra("arg_source_image_uri", cachedImage?.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
