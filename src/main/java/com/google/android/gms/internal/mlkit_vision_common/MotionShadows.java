/*
 * Resets an image view to an empty, transparent and gone state.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.view.View;
import android.widget.ImageView;

/**
 * Hides a motion-shadow image and drops its bitmap.
 */
public final class MotionShadows {
    public static void hide(ImageView imageView) {
        // Cancelling first stops a running animation from changing alpha after it is reset to
        // zero.
        imageView.animate().cancel();
        imageView.setImageDrawable(null);
        imageView.setAlpha(0f);
        imageView.setVisibility(View.GONE);
    }
}
