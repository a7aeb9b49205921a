/*
 * Shows a remote image through Glide, using the placeholder for empty URLs, while loading and on
 * failure.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image binding: loads url into the view, showing placeholder until then and when url is empty.
 */
public final class ImageUrlBinding {
    public static void load(ImageView view, String url, Drawable placeholder) {
        // Null or empty URLs skip Glide entirely and set the placeholder directly.
        if (url == null || url.isEmpty()) {
            view.setImageDrawable(placeholder);
        } else {
            Glide.with(view).load(url).placeholder(placeholder).error(placeholder).into(view);
        }
    }
}
