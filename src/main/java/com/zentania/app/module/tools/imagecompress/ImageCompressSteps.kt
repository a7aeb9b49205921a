/*
 * The compress pipeline as separate steps: copy the pick into the cache, read its size, type and
 * EXIF rotation, decode with a sample size, rotate upright, scale to the quality's long side,
 * flatten alpha for JPEG, then encode into the gallery. Each bitmap step returns its input
 * unchanged when nothing is needed, so decoded, rotated, scaled and flattened can be one object
 * under several names. Failures surface as an IOException with a message for the user.
 */
package com.zentania.app.module.tools.imagecompress

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.wbgsjwd.utils.ImageOutputSpec
import java.io.IOException
import kotlin.math.roundToInt

/** Size, file extension and EXIF rotation of the picked image. */
internal data class ImageSourceInfo(val width: Int, val height: Int, val extension: String, val rotationDegrees: Int)

/**
 * Returns the Uri of the copy that ImageFiles makes in a cache folder fixed for this tool.
 */
internal fun cacheImageAction(application: Application, imageUri: Uri): Uri =
    ImageFiles.copyToCache(application, imageUri, "image_compress_picked_cache", "IMG_COMPRESS_PICKED")

internal fun readImageSourceInfo(application: Application, imageUri: Uri): ImageSourceInfo {
    /**
     * Bounds-only decoding fills in the size and MIME type without allocating pixels.
     */
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    /**
     * If the image cannot be opened, decoding is skipped and the size stays non-positive, which
     * the next check turns into an error.
     */
    ImageFiles.openImage(application, imageUri)?.use { BitmapFactory.decodeStream(it, null, options) }
    if (options.outWidth <= 0 || options.outHeight <= 0) {
        throw IOException("图片读取失败，可能原因：文件不是可识别的图片。")
    }
    // "image/png" gives "png"; "image/jpeg" gives "jpeg", which ORIGINAL keeps as JPEG.
    val extension = options.outMimeType?.substringAfter('/') ?: MimeTypeMap.getFileExtensionFromUrl(imageUri.toString())
    /**
     * A second stream is opened because the first one was consumed; any EXIF failure means no
     * rotation.
     */
    val rotation = runCatching {
        ImageFiles.openImage(application, imageUri)?.use { ExifInterface(it).rotationDegrees } ?: 0
    }.getOrDefault(0)
    return ImageSourceInfo(options.outWidth, options.outHeight, extension.orEmpty(), rotation)
}

/** Decodes at the sample size, doubling it after an out-of-memory failure (three tries). */
internal fun decodeBitmapWithRetry(
    application: Application,
    imageUri: Uri,
    source: ImageSourceInfo,
    outputFormat: ImageCompressOutputFormat,
    inSampleSize: Int
): Bitmap {
    // Only OutOfMemoryError is retried: starting at 2, the tries run at 2, 4 and 8 and then fail.
    // A null stream or a failed decode throws at once.
    var sample = inSampleSize
    repeat(3) {
        try {
            val options = BitmapFactory.Options().apply { this.inSampleSize = sample }
            return ImageFiles.openImage(application, imageUri)?.use { BitmapFactory.decodeStream(it, null, options) }
                ?: throw IOException("图片解码失败，可能原因：${source.extension} 格式无法读取（输出 $outputFormat）。")
        } catch (error: OutOfMemoryError) {
            sample *= 2
        }
    }
    throw IOException("图片解码失败，可能原因：内存不足。")
}

internal fun rotateBitmap(decoded: Bitmap, source: ImageSourceInfo): Bitmap {
    if (source.rotationDegrees == 0) return decoded
    val matrix = Matrix().apply { postRotate(source.rotationDegrees.toFloat()) }
    // Filtering smooths the rotated pixels, and a 90 or 270 degree turn swaps width and height.
    return Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, matrix, true)
}

/** Scales so the long side is at most the quality's target; a smaller image is kept. */
internal fun scaleBitmap(rotated: Bitmap, decoded: Bitmap, quality: ImageCompressQuality): Bitmap {
    // Measured after rotation, so the long side is the one the user sees.
    val longSide = maxOf(rotated.width, rotated.height)
    if (longSide <= quality.targetLongSide) return rotated
    val scale = quality.targetLongSide.toFloat() / longSide
    // Kept at 1 px or more, so a 6000 by 1 strip at LOW (scale about 0.21) keeps a height of 1
    // instead of 0.
    val width = (rotated.width * scale).roundToInt().coerceAtLeast(1)
    val height = (rotated.height * scale).roundToInt().coerceAtLeast(1)
    return Bitmap.createScaledBitmap(rotated, width, height, true)
}

/** JPEG has no alpha, so transparent pixels are painted over white first. */
internal fun flattenAlphaBitmap(scaled: Bitmap, rotated: Bitmap, decoded: Bitmap, targetFormat: ImageFormatInfo): Bitmap {
    // PNG and WEBP keep their transparency, and so does an opaque JPEG source, which needs no
    // flattening.
    if (targetFormat.compressFormat != Bitmap.CompressFormat.JPEG || !scaled.hasAlpha()) return scaled
    // A white ARGB canvas with the image drawn over it at the origin, so transparent pixels end up
    // white.
    val opaque = Bitmap.createBitmap(scaled.width, scaled.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(opaque)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(scaled, 0f, 0f, null)
    return opaque
}

/** Encodes into a new gallery image named IMG_COMPRESS_<ms>. */
internal fun compressOutputBitmap(
    application: Application,
    flattenedBitmap: Bitmap,
    scaledBitmap: Bitmap,
    rotatedBitmap: Bitmap,
    decodedBitmap: Bitmap,
    quality: ImageCompressQuality,
    formatInfo: ImageFormatInfo
): ImageCompressSavedFile {
    val saved = ImageFiles.saveToGallery(application, ImageOutputSpec(formatInfo.mimeType, formatInfo.extension), "IMG_COMPRESS") { output ->
        val encodeQuality = if (formatInfo.useLossyQuality) quality.encodeQuality else 100
        // A false return from compress becomes an IOException raised inside the gallery writer.
        if (!flattenedBitmap.compress(formatInfo.compressFormat, encodeQuality, output)) {
            throw IOException("图片压缩失败，可能原因：Bitmap 编码异常。")
        }
    }
    // Only the Uri, display name and MIME type of the saved entry are returned.
    return ImageCompressSavedFile(saved.outputUri, saved.displayName, saved.mimeType)
}
