/*
 * Launches FragmentAttachActivity to show WebDocFragment with the given URL.
 */
package com.google.android.gms.internal.mlkit_vision_common

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import com.valvovik.base.base.FragmentAttachActivity
import com.valvovik.base.util.requireContextOf
import com.zentania.wbgsjwd.module.web.WebDocFragment

/**
 * Opens the online editor page at [url] in the page host.
 */
object EditorOpener {
    @JvmStatic
    fun open(owner: LifecycleOwner, url: String) {
        val context = owner.requireContextOf()
        val intent = Intent(context, FragmentAttachActivity::class.java)
        // The host reads this extra to pick the fragment and hands all extras to it as arguments,
        // so the URL reaches WebDocFragment under EDITOR_URL.
        intent.putExtra("fragmentClass", WebDocFragment::class.java.name)
        intent.putExtra("EDITOR_URL", url)
        context.startActivity(intent)
    }
}
