package com.google.android.gms.internal.mlkit_vision_common

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Binding image loader: shows [url] (a web address or a local path) in [view], [placeholder]
 * meanwhile and when there is none.
 */
object h6_2 {
    @JvmStatic
    fun b(view: ImageView, url: String?, placeholder: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view)
    }
}
