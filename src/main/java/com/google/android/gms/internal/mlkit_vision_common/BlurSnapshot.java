/*
 * Produces a blurred copy of a view's current drawing by shrinking it and then scaling it back up
 * with filtering.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** Blurred snapshots of a view, for frosted backdrops. */
public final class BlurSnapshot {
    /** Draws view at 1/8 size and scales it back up with filtering, which blurs it. */
    public static Bitmap capture(Context context, View view) {
        // Clamped to 1 so that a view not yet laid out still gives a valid bitmap size.
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        // Example: a 1080x1920 view draws into a 135x240 bitmap, scaled by 0.125 on each axis.
        Bitmap small = Bitmap.createBitmap(Math.max(1, width / 8), Math.max(1, height / 8), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(small.getWidth() / (float) width, small.getHeight() / (float) height);
        view.draw(canvas);
        Bitmap blurred = Bitmap.createScaledBitmap(small, width, height, true);
        // createScaledBitmap may return the same bitmap when the sizes already match, as for a 1x1
        // view, so recycling it then would destroy the result.
        if (blurred != small) small.recycle();
        return blurred;
    }
}
