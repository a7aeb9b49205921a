/*
 * Each value carries what the writer needs: the extension, the MIME type and the platform encoder.
 */
package com.zentania.app.module.tools.imageconvert

import android.graphics.Bitmap

/** Output formats of the convert page; GIF has no platform encoder and is written by ImageConverter. */
enum class ImageConvertOutputFormat(val fileExtension: String, val mimeType: String, val compressFormat: Bitmap.CompressFormat?) {
    /**
     * The null encoder also keeps GIF out of the convert task's JPEG flattening.
     */
    GIF("gif", "image/gif", null),
    JPG("jpg", "image/jpeg", Bitmap.CompressFormat.JPEG),
    /**
     * Same encoder and MIME type as JPG; only the written extension differs.
     */
    JPEG("jpeg", "image/jpeg", Bitmap.CompressFormat.JPEG),
    PNG("png", "image/png", Bitmap.CompressFormat.PNG)
}
