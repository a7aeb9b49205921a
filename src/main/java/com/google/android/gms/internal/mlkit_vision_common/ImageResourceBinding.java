/*
 * Passes the resource id straight to setImageResource, which then shows that drawable in the image
 * view.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.widget.ImageView;

/**
 * Binding adapter: shows a drawable resource in an image view.
 */
public final class ImageResourceBinding {
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }
}
