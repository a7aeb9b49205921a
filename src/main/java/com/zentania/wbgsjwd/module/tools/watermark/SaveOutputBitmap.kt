/*
 * Writes the finished watermark to the gallery through saveToGallery, with outputSpec's MIME type
 * and extension and the label IMG_WATERMARK_RESULT. The stream callback compresses the first
 * non-null of the output, rendered, rotated and decoded bitmaps.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.wbgsjwd.utils.ImageOutputSpec
import java.io.IOException
import java.io.OutputStream

fun saveOutputBitmap(context: Context, outputSpec: OutputSpec, outputBitmap: Bitmap?, renderedBitmap: Bitmap?, rotatedBitmap: Bitmap?, decodedBitmap: Bitmap) = ImageFiles.saveToGallery(
    context, ImageOutputSpec(outputSpec.mimeType, outputSpec.fileExtension),
    "IMG_WATERMARK_RESULT") { output: OutputStream ->
    val renderedBitmap = outputBitmap ?: renderedBitmap ?: rotatedBitmap ?: decodedBitmap
    // compress returns false on failure. Throwing IOException sends that failure down the error
    // path. Quality 96 matters only for lossy formats.
    if (!renderedBitmap.compress(outputSpec.compressFormat, 96, output)) {
        throw IOException("水印图片写入失败，可能原因：输出流不可写入。")
    }
}
