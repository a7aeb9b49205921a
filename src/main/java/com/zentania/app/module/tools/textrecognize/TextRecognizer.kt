/*
 * Extracts text from an image Uri with two ML Kit clients, one built with Chinese options and one
 * with the default Latin options. recognizeText drives the flow and calls recognizeFromUri once
 * for each client. recognizeFromUri decodes the Uri into a bitmap and turns it upright from its
 * EXIF orientation. It then passes an InputImage to the client through awaitTask, which suspends
 * until the ML Kit Task finishes. The two texts are merged line by line without duplicates, and
 * both clients are closed whether or not recognition succeeded.
 */
package com.zentania.app.module.tools.textrecognize

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.SystemClock

import androidx.exifinterface.media.ExifInterface

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

import java.io.FileNotFoundException
import java.io.IOException

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object TextRecognizer {

    suspend fun recognizeText(application: Application, uri: Uri): String {
        val chineseRecognizer = TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
        val latinRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
        return try {
            // Each pass decodes and orients the image again, so one call can open the Uri up to
            // four times.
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
                // A linked set keeps first-seen order and drops repeats: Chinese lines "A","B" and
                // Latin lines "B","C" join to "A\nB\nC", with blank lines already filtered out.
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
            // Each close is wrapped so that a failure closing one client doesn't skip closing the
            // other or replace an exception already thrown from the try block.
            runCatching { chineseRecognizer.close() }
            runCatching { latinRecognizer.close() }
        }
    }

    @Suppress("DEPRECATION")
    private suspend fun recognizeFromUri(
        context: Context,
        imageUri: Uri,
        recognize: suspend (InputImage) -> Text
    ): String {
        checkNotNull(context) { "Please provide a valid Context" }
        checkNotNull(imageUri) { "Please provide a valid imageUri" }
        val startElapsedMs = SystemClock.elapsedRealtime()
        val contentResolver: ContentResolver = context.contentResolver
        val bitmap = try {
            // An unopenable stream and an undecodable image both yield a null bitmap, which
            // becomes an IOException; only FileNotFoundException is logged before it is rethrown.
            contentResolver.openInputStream(imageUri)?.use(BitmapFactory::decodeStream)
                ?: throw IOException("The image Uri could not be resolved.")
        } catch (error: FileNotFoundException) {
            Log.e("TextRecognizer", "Could not open file: $imageUri")
            throw error
        }

        // Orientation is only read from EXIF data of content and file Uris
        var exif: ExifInterface? = null
        if (imageUri.scheme == "content" || imageUri.scheme == "file") {
            try {
                contentResolver.openInputStream(imageUri)?.use { inputStream ->
                    exif = ExifInterface(inputStream)
                }
            } catch (error: IOException) {
                Log.e("TextRecognizer", "failed to open file to read rotation meta data: $imageUri")
            }
        }
        // With no EXIF data the orientation is 0, which matches no case below, so the bitmap is
        // used as decoded.
        val orientation = exif?.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL) ?: 0

        val width = bitmap.width
        val height = bitmap.height
        // Each case maps an EXIF orientation to the transform that shows the image upright;
        // transpose and transverse combine a quarter turn with a horizontal mirror.
        val matrix: Matrix? = when (orientation) {
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> Matrix().apply { postScale(-1.0f, 1.0f) }
            ExifInterface.ORIENTATION_ROTATE_180 -> Matrix().apply { postRotate(180.0f) }
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> Matrix().apply { postScale(1.0f, -1.0f) }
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
        val orientedBitmap = if (matrix != null) {
            // createBitmap can return the source itself when the transform changes nothing, so the
            // original is recycled only when a separate bitmap was produced.
            Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true).also { rotated ->
                if (bitmap !== rotated) bitmap.recycle()
            }
        } else {
            bitmap
        }
        // Rotation 0 is passed because the pixels have already been turned upright above.
        val image = InputImage.fromBitmap(orientedBitmap, 0)

        return recognize(image).text.trim()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> awaitTask(task: Task<*>): T {
        // The result is cast unchecked to T, which the callers infer as Text. A failed Task
        // resumes the coroutine with its exception, and a cancelled Task cancels the coroutine.
        return suspendCancellableCoroutine { continuation ->
            task.addOnSuccessListener { result: Any? ->
                continuation.resume(result as T)
            }
            task.addOnFailureListener { error: Exception ->
                continuation.resumeWithException(error)
            }
            task.addOnCanceledListener {
                continuation.cancel()
            }
        }
    }
}
