/*
 * Turns a cached image Uri into a compressed output file. It reads source info, picks the target
 * encoder, decodes with a power-of-two sample size, then rotates, scales, flattens alpha and
 * encodes. Reading and writing run on Dispatchers.IO, while bitmap transforms run on
 * Dispatchers.Default. Each bitmap the pipeline produces is collected into one list so the finally
 * block can recycle them together, and recycleBitmaps skips entries that are repeated or already
 * recycled.
 */
package com.zentania.app.module.tools.imagecompress

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object ImageCompressor {

    /**
     * Uses lossless WebP on API 29 and above when that enum constant resolves by name, and lossy
     * WEBP otherwise; useLossyQuality is true unless the lossless constant was chosen.
     */
    fun resolveWebpFormat(): ImageFormatInfo {
        val compressFormat = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // valueOf throws IllegalArgumentException for a missing name, which runCatching turns
            // into the lossy WEBP fallback.
            runCatching { Bitmap.CompressFormat.valueOf("WEBP_LOSSLESS") }
                .getOrDefault(Bitmap.CompressFormat.WEBP)
        } else {
            Bitmap.CompressFormat.WEBP
        }
        return ImageFormatInfo(
            compressFormat = compressFormat,
            mimeType = "image/webp",
            extension = "webp",
            useLossyQuality = compressFormat.name != "WEBP_LOSSLESS"
        )
    }

    fun recycleBitmaps(vararg bitmaps: Bitmap?) {
        // Identity hash codes record which objects were already recycled, so a bitmap listed twice
        // is recycled once.
        val recycledIds = linkedSetOf<Int>()
        bitmaps.forEach { bitmap ->
            if (bitmap != null && !bitmap.isRecycled && recycledIds.add(System.identityHashCode(bitmap))) {
                bitmap.recycle()
            }
        }
    }

    suspend fun compressImage(
        application: Application,
        imageUri: Uri,
        quality: ImageCompressQuality,
        outputFormat: ImageCompressOutputFormat
    ): ImageCompressSavedFile {
        val source = withContext(Dispatchers.IO) {
            readImageSourceInfo(application, imageUri)
        }
        val targetFormat = when (outputFormat) {
            // ORIGINAL keeps PNG, WebP and JPEG sources in their own format, and any other
            // extension, such as "gif", is re-encoded as JPEG.
            ImageCompressOutputFormat.ORIGINAL -> when {
                source.extension.equals("png", ignoreCase = true) -> ImageFormatInfo(Bitmap.CompressFormat.PNG, "image/png", "png", useLossyQuality = false)
                source.extension.equals("webp", ignoreCase = true) -> resolveWebpFormat()
                source.extension.equals("jpeg", ignoreCase = true) || source.extension.equals("jpg", ignoreCase = true) ->
                    ImageFormatInfo(Bitmap.CompressFormat.JPEG, "image/jpeg", "jpg", useLossyQuality = true)
                else -> ImageFormatInfo(Bitmap.CompressFormat.JPEG, "image/jpeg", "jpg", useLossyQuality = true)
            }
            ImageCompressOutputFormat.JPG -> ImageFormatInfo(Bitmap.CompressFormat.JPEG, "image/jpeg", "jpg", useLossyQuality = true)
            ImageCompressOutputFormat.PNG -> ImageFormatInfo(Bitmap.CompressFormat.PNG, "image/png", "png", useLossyQuality = false)
            ImageCompressOutputFormat.WEBP -> resolveWebpFormat()
        }

        // Smallest power-of-two sample size that brings the long side within the target
        val longSide = quality.targetLongSide
        // Example with a long-side target of 1000: a 4000x3000 source gives 4000 at size 1, 2000
        // at size 2 and 1000 at size 4, which is not greater than 1000, so the loop stops at 4.
        // This uses integer division.
        val maxSide = maxOf(source.width, source.height)
        var inSampleSize = 1
        while (maxSide / inSampleSize > longSide) {
            inSampleSize *= 2
        }

        val createdBitmaps = mutableListOf<Bitmap>()
        val decoded = withContext(Dispatchers.IO) {
            decodeBitmapWithRetry(
                application = application,
                imageUri = imageUri,
                source = source,
                outputFormat = outputFormat,
                inSampleSize = inSampleSize.coerceAtLeast(1)
            )
        }
        // Added before the try block, so if any later stage throws, the decoded bitmap is still
        // recycled in finally.
        createdBitmaps += decoded

        return try {
            val rotated = withContext(Dispatchers.Default) {
                rotateBitmap(decoded, source)
            }
            createdBitmaps += rotated

            val scaled = withContext(Dispatchers.Default) {
                scaleBitmap(rotated, decoded, quality)
            }
            createdBitmaps += scaled

            val flattened = withContext(Dispatchers.Default) {
                flattenAlphaBitmap(scaled, rotated, decoded, targetFormat)
            }
            createdBitmaps += flattened

            // The encoded file returned by this block becomes the value of the try expression, and
            // so the function's result; the finally block runs only after encoding ends.
            withContext(Dispatchers.IO) {
                compressOutputBitmap(
                    application = application,
                    flattenedBitmap = flattened,
                    scaledBitmap = scaled,
                    rotatedBitmap = rotated,
                    decodedBitmap = decoded,
                    quality = quality,
                    formatInfo = targetFormat
                )
            }
        } finally {
            // Intermediate bitmaps are recycled on success and on failure
            recycleBitmaps(*createdBitmaps.toTypedArray())
        }
    }
}
