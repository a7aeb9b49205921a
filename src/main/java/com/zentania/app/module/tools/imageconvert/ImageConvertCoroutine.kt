/*
 * Runs the whole conversion as one suspending call: a full decode, EXIF rotation and optional
 * white flattening, after which ImageConverter writes the cached file and the bitmaps are recycled
 * whatever the outcome.
 */
package com.zentania.app.module.tools.imageconvert

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The convert task: decodes the cached source upright, paints JPEG output over white (JPEG has no
 * alpha) and writes the result into the convert cache.
 */
class ImageConvertCoroutine(
    private val viewModel: ImageConvertToolViewModel,
    private val sourceUri: Uri,
    private val outputFormat: ImageConvertOutputFormat,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> ImageConvertedImage {
    override suspend fun invoke(): ImageConvertedImage {
        val application = viewModel.getApplication<Application>()
        // Decoded at full size with no sampling; an image that cannot be opened or read throws an
        // IOException.
        val decoded = ImageFiles.openImage(application, sourceUri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("图片转换失败，可能原因：图片无法读取。")
        // Reopened because the first stream is spent; any EXIF error counts as no rotation.
        val rotation = runCatching {
            ImageFiles.openImage(application, sourceUri)?.use { ExifInterface(it).rotationDegrees } ?: 0
        }.getOrDefault(0)
        val rotated = if (rotation == 0) decoded else
            Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
        // GIF has no compressFormat and PNG keeps alpha, so only JPEG output with transparency is
        // flattened.
        val output = if (outputFormat.compressFormat == Bitmap.CompressFormat.JPEG && rotated.hasAlpha()) {
            Bitmap.createBitmap(rotated.width, rotated.height, Bitmap.Config.ARGB_8888).also {
                Canvas(it).apply { drawColor(Color.WHITE); drawBitmap(rotated, 0f, 0f, null) }
            }
        } else rotated
        return try {
            ImageConverter.saveToCache(application, output, outputFormat)
        } finally {
            // Runs even when saving throws; output, rotated and decoded may be the same bitmap
            // when no step replaced it.
            ImageConverter.recycleBitmaps(output, rotated, decoded)
        }
    }
}
