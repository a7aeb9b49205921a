package com.zentania.app.module.tools.textrecognize

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore

import androidx.exifinterface.media.ExifInterface

import com.google.android.gms.internal.mlkit_common.s_2
import com.google.android.gms.internal.mlkit_vision_common.f7
import com.google.android.gms.internal.mlkit_vision_common.g7_2
import com.google.android.gms.internal.mlkit_vision_common.ia
import com.google.android.gms.internal.mlkit_vision_common.na
import com.google.android.gms.internal.mlkit_vision_common.qa
import com.google.android.gms.internal.mlkit_vision_common.zzii
import com.google.android.gms.internal.mlkit_vision_common.zzio
import com.google.android.gms.internal.mlkit_vision_common.zziv

import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object TextRecognizer {

    /**
     * Runs the Chinese and then the Latin recognizer over the same Uri, so the image is decoded
     * twice. Both recognizers are closed in the finally block, whether recognition succeeds or
     * throws.
     */
    suspend fun recognizeText(application: Application, uri: Uri): String {
        val chineseRecognizer = b0.h_2.a(d5.a_2())
        val latinRecognizer = b0.h_2.a(f5.a_2.c_3)
        return try {
            val chineseText = recognizeFromUri(
                context = application,
                imageUri = uri,
                recognize = { image -> awaitTask(chineseRecognizer.process(image)) }
            )
            val latinText = recognizeFromUri(
                context = application,
                imageUri = uri,
                recognize = { image -> awaitTask(latinRecognizer.process(image)) }
            )
            buildString {
                // An insertion-ordered set keeps Chinese lines first and drops repeated trimmed
                // lines. For example, "A\nB" and "B\nC" give "A\nB\nC". Blank lines never appear.
                val allLines = linkedSetOf<String>()
                chineseText.lineSequence()
                    .map(String::trim)
                    .filter(String::isNotEmpty)
                    .forEach(allLines::add)
                latinText.lineSequence()
                    .map(String::trim)
                    .filter(String::isNotEmpty)
                    .forEach(allLines::add)
                allLines.joinTo(this, separator = "\n")
            }
        } finally {
            // Each close is wrapped separately, so a failing first close still lets the second run
            // and does not hide an exception from the try block.
            runCatching { chineseRecognizer.close() }
            runCatching { latinRecognizer.close() }
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun recognizeFromUri(
        context: Context,
        imageUri: Uri,
        recognize: suspend (z4.a_2) -> b5.e
    ): String {
        z2.o.f(context, "Please provide a valid Context")
        z2.o.f(imageUri, "Please provide a valid imageUri")
        val startElapsedMs = SystemClock.elapsedRealtime()
        val contentResolver: ContentResolver = context.contentResolver
        val logger = a5.a_2.a
        // A null bitmap becomes an IOException. A FileNotFoundException is logged and rethrown
        // unchanged.
        val bitmap = try {
            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                ?: throw IOException("The image Uri could not be resolved.")
        } catch (error: FileNotFoundException) {
            logger.b("Could not open file: $imageUri")
            throw error
        }

        // Orientation is only read from EXIF data of content and file Uris
        var exif: ExifInterface? = null
        // For other schemes, or when the stream cannot be opened, exif stays null and the image is
        // used unrotated.
        if (imageUri.scheme == "content" || imageUri.scheme == "file") {
            try {
                contentResolver.openInputStream(imageUri)?.use { inputStream ->
                    exif = ExifInterface(inputStream)
                }
            } catch (error: IOException) {
                logger.b("failed to open file to read rotation meta data: $imageUri")
            }
        }
        // A missing EXIF block yields 0, which matches no case below and leaves the matrix null.
        val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ?: 0

        val width = bitmap.width
        val height = bitmap.height
        val matrix: Matrix? = when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Matrix().apply { postScale(-1.0f, 1.0f) }
            ExifInterface.ORIENTATION_ROTATE_180 -> Matrix().apply { postRotate(180.0f) }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> Matrix().apply { postScale(1.0f, -1.0f) }
            // The post operations apply in call order: rotate 90 degrees first, then mirror
            // horizontally.
            ExifInterface.ORIENTATION_TRANSPOSE -> Matrix().apply {
                postRotate(90.0f)
                postScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_90 -> Matrix().apply { postRotate(90.0f) }
            ExifInterface.ORIENTATION_TRANSVERSE -> Matrix().apply {
                postRotate(-90.0f)
                postScale(-1.0f, 1.0f)
            }
            ExifInterface.ORIENTATION_ROTATE_270 -> Matrix().apply { postRotate(-90.0f) }
            else -> null
        }
        // createBitmap may return the source instance, so the original is recycled only when a new
        // bitmap was made.
        val orientedBitmap = if (matrix != null) {
            Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true).also { rotated ->
                if (bitmap !== rotated) bitmap.recycle()
            }
        } else {
            bitmap
        }
        val image = z4.a_2(orientedBitmap)

        // Dimensions are read after rotation. A 4000x3000 bitmap with ROTATE_90 reports height
        // 3000 becomes width 3000 and height 4000.
        val imageHeight = orientedBitmap.height
        val imageWidth = orientedBitmap.width
        val allocationByteCount = orientedBitmap.allocationByteCount
        val eventLogger = synchronized(qa::class.java) {
            val setFlags = (1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val missing = StringBuilder()
                if ((1 and setFlags.toInt()) == 0) {
                    missing.append(" enableFirelog")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    missing.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            val options = ia()
            // qa.a is created lazily once while holding the lock on the qa class.
            synchronized(qa::class.java) {
                if (qa.a == null) {
                    qa.a = s_2(1)
                }
                qa.a.d(options) as na
            }
        }

        // Input image construction is logged at most once every 30 seconds
        val constructionMs = SystemClock.elapsedRealtime() - startElapsedMs
        val event = zziv.INPUT_IMAGE_CONSTRUCTION
        val now = SystemClock.elapsedRealtime()
        val lastLogTimes = eventLogger.i
        val lastLogged = lastLogTimes[event]
        // The comparison is strict, so after logging at 0 ms the next log needs more than 30000
        // ms. The timestamp is stored before the event is sent.
        if (lastLogged == null || now - lastLogged > TimeUnit.SECONDS.toMillis(30L)) {
            lastLogTimes[event] = now
            val imageInfo = f7(0)
            imageInfo.d = zzii.BITMAP
            imageInfo.c_3 = zzio.FILEPATH
            // The masks clear the sign bit, so each logged value is non-negative.
            imageInfo.b_3 = allocationByteCount and 0x7fffffff
            imageInfo.f = imageHeight and 0x7fffffff
            imageInfo.e = imageWidth and 0x7fffffff
            imageInfo.a = constructionMs and 0x7fffffffffffffffL
            imageInfo.g = 0
            val imageInfoEvent = g7_2(imageInfo)
            val eventBuilder = c1.i_2(3)
            eventBuilder.d_3 = imageInfoEvent
            val logEvent = v.a_2(eventBuilder)
            val versionTask = eventLogger.e_3
            // Uses the task's string when the task has completed, and otherwise falls back to a
            // value computed from eventLogger.g.
            val version = if (versionTask.c()) versionTask.a() as String else z2.g_2.c.a(eventLogger.g)
            x4.l_2.INSTANCE.execute(b0.a_2(eventLogger, logEvent, event, version, 1))
        }

        // Only the result's text field is returned, trimmed at both ends.
        return recognize(image).a.trim()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> awaitTask(task: n3.j_2): T {
        return suspendCancellableCoroutine { continuation ->
            val executor = n3.g_2.a
            task.b.d(n3.h_2(executor, b3.b { result: Any? ->
                continuation.resume(result as T)
            }))
            task.h()
            task.b.d(n3.h_2(executor, { error: Exception ->
                continuation.resumeWithException(error)
            }))
            task.h()
            task.b.d(n3.h_2(executor, {
                continuation.cancel()
            }))
            task.h()
        }
    }
}
