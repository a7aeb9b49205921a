/*
 * Prepares the final bitmap for compression. It takes the most processed bitmap on hand, and only
 * JPEG output with alpha gets a new opaque ARGB_8888 bitmap of the same size.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

fun flattenForJpeg(renderedBitmap: Bitmap?, rotatedBitmap: Bitmap?, decodedBitmap: Bitmap, outputSpec: OutputSpec): Bitmap {
    // Uses the rendered bitmap, else the rotated one, else the decoded one.
    val renderedBitmap = renderedBitmap ?: rotatedBitmap ?: decodedBitmap
    // JPEG has no alpha channel, so transparent pixels are painted over white first.
    if (outputSpec.compressFormat == Bitmap.CompressFormat.JPEG && renderedBitmap.hasAlpha()) {
        val opaqueBitmap =
            Bitmap.createBitmap(
                renderedBitmap.width,
                renderedBitmap.height,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(opaqueBitmap)
        canvas.drawColor(Color.WHITE)
        // Drawing at 0,0 with a null paint blends the source over the white by its alpha, so a
        // fully transparent pixel comes out white.
        canvas.drawBitmap(renderedBitmap, 0f, 0f, null)
        return opaqueBitmap
    }
    // Opaque bitmaps and non-JPEG formats are returned as they are, with no copy.
    return renderedBitmap
}
