package com.google.android.gms.internal.mlkit_vision_common

import android.content.Intent
import androidx.fragment.app.Fragment
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.module.web.WebDocFragment

/** Opens the online editor page on the document's editor URL. */
object g6_2 {
    @JvmStatic
    fun a(fragment: Fragment, url: String) {
        fragment.startActivity(
            Intent(fragment.requireContext(), FragmentAttachActivity::class.java)
                .putExtra("fragmentClass", WebDocFragment::class.java.name)
                .putExtra("EDITOR_URL", url)
        )
    }
}
