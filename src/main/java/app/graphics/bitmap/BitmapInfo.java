/*
 * Wraps a required non-null Bitmap and records its width and height once, at construction.
 */
package app.graphics.bitmap;

import android.graphics.Bitmap;

import java.util.Objects;

public final class BitmapInfo {
    public final int width, height, orientation;
    /**
     * Volatile so a swapped bitmap is visible across threads, though width and height still
     * describe the first one.
     */
    public volatile Bitmap bitmap;

    public BitmapInfo(Bitmap bitmap) {
        Objects.requireNonNull(bitmap);
        this.bitmap = bitmap;

        width = bitmap.getWidth();
        height = bitmap.getHeight();
        orientation = -1;
    }
}
