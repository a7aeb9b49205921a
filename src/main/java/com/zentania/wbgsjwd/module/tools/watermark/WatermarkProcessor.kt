/*
 * Turns a picture referenced by a Uri into a watermarked bitmap and passes it on for saving.
 * saveWatermarkedImage drives the chain: readImageInfo reads size, MIME type and EXIF angle;
 * decodeSampledBitmap decodes the pixels; rotateBitmap makes them upright; addTextWatermark draws
 * the text on a mutable copy; and resolveOutputSpec picks the export format. Each step may return
 * a new bitmap or hand back its input, so the intermediates are freed together through
 * recycleBitmaps, which tolerates nulls and repeated objects. decodeUprightSource runs only the
 * read, decode and rotate steps.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.text.TextPaint
import com.google.android.gms.internal.mlkit_vision_common.ImageFiles
import com.zentania.wbgsjwd.utils.ImageSavedFile
import java.io.IOException
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WatermarkProcessor {
    /**
     * 按给定角度旋转位图，角度为 0 时原样返回。
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap {
        if (degrees == 0) {
            return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        // Filtering is on, which smooths the result. For 90 or 270 degrees, the result's width and
        // height are swapped relative to the input.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 在底图的可编辑副本上绘制文字水印：平铺模式斜向铺满整张图，否则在指定位置按指定角度绘制单条文字。
     */
    fun addTextWatermark(source: Bitmap, draft: WatermarkDraft): Bitmap {
        // 硬件位图先转为软件位图，再复制出可绘制的副本
        val normalizedSource = if (source.config == Bitmap.Config.HARDWARE) {
            source.copy(Bitmap.Config.ARGB_8888, false)
        } else {
            source
        }!!
        // Canvas needs a mutable bitmap, so the copy is made with mutable set to true. A null
        // config falls back to ARGB_8888.
        val canvasBitmap = normalizedSource.copy(normalizedSource.config ?: Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(canvasBitmap)
        val watermarkText = draft.text.ifBlank { "添加水印" }
        // For example, a width of 1080 and a ratio of 0.05 give 54px. The 18px floor keeps the
        // text readable on small images.
        val fontSize = (canvasBitmap.width * draft.textSizeRatio).coerceAtLeast(18f)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            color = draft.textColor
            alpha = draft.alpha
            textSize = fontSize
            textAlign = Paint.Align.CENTER
            isSubpixelText = true
            isLinearText = true
        }
        val metrics = paint.fontMetrics
        val textHeight = ceil(metrics.descent - metrics.ascent).toFloat()
        val textWidth = paint.measureText(watermarkText).coerceAtLeast(1f)
        // For example, an ascent of -40 and a descent of 10 give 15. Adding this to a y coordinate
        // puts the text's vertical middle on that y instead of its baseline.
        val baseline = -(metrics.ascent + metrics.descent) / 2f

        if (draft.isTileMode) {
            val textForTile = "  ${draft.text.ifBlank { "添加水印" }}  "
            val tilePaint = TextPaint(paint).apply { textAlign = Paint.Align.CENTER }
            // Spacing uses the width measured above, without the padding spaces, plus 8% of the
            // image width. For example, text 200px wide on a 1000px image gives a step of 280.
            val stepX = textWidth + canvasBitmap.width * 0.08f
            val stepY = textHeight * 1.8f + canvasBitmap.height * 0.08f
            val centerX = canvasBitmap.width / 2f
            val centerY = canvasBitmap.height / 2f

            canvas.save()
            // The grid is laid out around the centre and then rotated. Rows start at -4 and
            // columns at -6, and both run out to twice the image size, so the tilted grid still
            // reaches the corners.
            canvas.rotate(-28f, centerX, centerY)
            run {
                var row = -4
                while (row * stepY < canvasBitmap.height * 2f) {
                    var col = -6
                    // With a step of 280 on a 1000px width, columns run from -6 through 7, because
                    // 7 × 280 = 1960 is less than 2000.
                    while (col * stepX < canvasBitmap.width * 2f) {
                        // Odd rows are shifted by half a step to give a staggered pattern. This
                        // includes negative rows, because -3 % 2 is -1, not 0.
                        val xOffset = if (row % 2 == 0) 0f else stepX / 2f
                        val x = centerX + col * stepX + xOffset
                        val y = centerY + row * stepY + baseline
                        canvas.drawText(textForTile, x, y, tilePaint)
                        col++
                    }
                    row++
                }
            }
            canvas.restore()
        } else {
            // The ratios are clamped to 0..1 so the anchor stays inside the image. The text is
            // rotated around that same anchor.
            val centerX = canvasBitmap.width * draft.centerXRatio.coerceIn(0f, 1f)
            val centerY = canvasBitmap.height * draft.centerYRatio.coerceIn(0f, 1f)
            canvas.save()
            canvas.rotate(draft.rotationDegrees, centerX, centerY)
            canvas.drawText(draft.text.ifBlank { "添加水印" }, centerX, centerY + baseline, paint)
            canvas.restore()
        }

        // Only a hardware-to-software copy made above is freed here. The caller's source and the
        // returned bitmap stay alive.
        if (normalizedSource !== source && normalizedSource !== canvasBitmap) {
            normalizedSource.recycle()
        }
        return canvasBitmap
    }

    /**
     * 分阶段解码底图：OOM 后逐步降采样，最多尝试 3 次，尽量解码成功。
     */
    fun decodeSampledBitmap(
        context: Context,
        uri: Uri,
        targetMaxDimension: Int,
        sourceWidth: Int,
        sourceHeight: Int,
        preferArgb8888: Boolean,
    ): Bitmap {
        val maxDimension = maxOf(sourceWidth, sourceHeight)
        var sampleSize = 1
        // The sample size doubles until the longest side fits. For 4000×3000 with a target of
        // 1000, sample 2 gives 2000 and sample 4 gives 1000, so the result is 4. Both callers pass
        // the longest side itself as the target, so decoding starts at 1 and only shrinks after an
        // OOM.
        while (maxDimension / sampleSize > targetMaxDimension) {
            sampleSize *= 2
        }
        sampleSize = sampleSize.coerceAtLeast(1)
        var lastError: Throwable? = null
        repeat(3) {
            val options = BitmapFactory.Options().apply {
                inSampleSize = sampleSize
                inPreferredConfig = if (preferArgb8888) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            }
            try {
                val stream = ImageFiles.openImage(context, uri)
                    ?: throw IOException("无法重新打开原图输入流，可能原因：图片 Uri 已失效。")
                val bitmap = stream.use { BitmapFactory.decodeStream(it, null, options) }
                    ?: throw IOException("图片解码失败，可能原因：图片格式不受支持。")
                return bitmap
            } catch (e: OutOfMemoryError) {
                lastError = e
                sampleSize *= 2
            } catch (e: Throwable) {
                lastError = e
            }
        }
        throw IOException("水印图片解码失败，可能原因：图片过大、内存不足或文件异常。", lastError)
    }

    /**
     * 读取原图的 MIME 类型、尺寸与 EXIF 旋转角度；读取 EXIF 失败时角度按 0 处理。
     */
    fun readImageInfo(context: Context, uri: Uri): SourceImageInfo {
        // Bounds-only decoding fills outWidth, outHeight and outMimeType without allocating
        // pixels. decodeStream returns null in this mode, so its result is ignored.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        val stream = ImageFiles.openImage(context, uri)
            ?: throw IOException("无法读取原图数据，可能原因：图片 Uri 已失效。")
        stream.use { BitmapFactory.decodeStream(it, null, options) }
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw IOException("无法解析原图尺寸，可能原因：文件已损坏或格式不受支持。")
        }
        // The content resolver's type is tried first, then the decoder's type, and finally
        // image/jpeg.
        val mimeType = context.contentResolver.getType(uri) ?: options.outMimeType ?: "image/jpeg"
        val rotationDegrees = runCatching {
            // A fresh stream is opened because the first one was read and closed by use. A missing
            // stream, or any exception inside this block, gives 0.
            val exifStream = ImageFiles.openImage(context, uri) ?: return@runCatching 0
            exifStream.use {
                when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    // Any other orientation value, mirrored ones included, maps to 0.
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }
        }.getOrDefault(0)
        return SourceImageInfo(mimeType, options.outWidth, options.outHeight, rotationDegrees)
    }

    /**
     * 回收传入的位图，同一对象只回收一次，跳过空值和已回收的位图。
     */
    fun recycleBitmaps(vararg bitmaps: Bitmap?) {
        val recycled = mutableSetOf<Int>()
        for (bitmap in bitmaps) {
            // The identity set stops one object from being recycled twice when it is passed in
            // several slots. This happens when rotateBitmap returns its input at angle 0.
            if (bitmap != null && !bitmap.isRecycled && recycled.add(System.identityHashCode(bitmap))) {
                bitmap.recycle()
            }
        }
    }

    /**
     * 读取原图信息，解码并按 EXIF 角度旋转出待渲染的底图。
     */
    suspend fun decodeUprightSource(
        application: Application,
        sourceUri: Uri,
    ): Bitmap? {
        val sourceInfo = withContext(Dispatchers.IO) { readImageInfo(application, sourceUri) }
        val sourceBitmap = withContext(Dispatchers.IO) {
            decodeSampledBitmap(
                application,
                sourceUri,
                maxOf(sourceInfo.width, sourceInfo.height),
                sourceInfo.width,
                sourceInfo.height,
                true,
            )
        }
        // At angle 0 the decoded bitmap itself is returned, not a copy.
        return withContext(Dispatchers.Default) { rotateBitmap(sourceBitmap, sourceInfo.rotationDegrees) }
    }

    /**
     * 按原图 MIME 类型选择导出格式：PNG、WebP 保持原格式，其余导出为 JPEG。
     */
    @Suppress("DEPRECATION")
    private fun resolveOutputSpec(mimeType: String): OutputSpec = when {
        // Types are matched by substring, ignoring case. WEBP_LOSSLESS is used only from API 30;
        // below that the deprecated WEBP is used, which is why the warning is suppressed.
        mimeType.contains("png", ignoreCase = true) ->
            OutputSpec(Bitmap.CompressFormat.PNG, "image/png", "png")
        mimeType.contains("webp", ignoreCase = true) ->
            OutputSpec(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP,
                "image/webp",
                "webp",
            )
        else -> OutputSpec(Bitmap.CompressFormat.JPEG, "image/jpeg", "jpg")
    }

    /**
     * 保存链路：读取原图信息 -> 解码底图 -> 旋转 -> 叠加当前水印 -> 压缩 -> 保存，结束后统一回收中间位图。
     */
    suspend fun saveWatermarkedImage(
        application: Application,
        sourceUri: Uri,
        draft: WatermarkDraft,
    ): ImageSavedFile {
        val sourceInfo = withContext(Dispatchers.IO) { readImageInfo(application, sourceUri) }
        val outputSpec = resolveOutputSpec(sourceInfo.mimeType)
        val sourceBitmap = withContext(Dispatchers.IO) {
            decodeSampledBitmap(
                application,
                sourceUri,
                maxOf(sourceInfo.width, sourceInfo.height),
                sourceInfo.width,
                sourceInfo.height,
                true,
            )
        }
        // These are declared outside the try so that finally can free whatever was created before
        // a failure; entries that are still null are skipped. sourceBitmap is decoded before the
        // try, so a decode failure leaves nothing to free.
        var rotatedSourceBitmap: Bitmap? = null
        var watermarkedBitmap: Bitmap? = null
        var deliveryBitmap: Bitmap? = null
        return try {
            rotatedSourceBitmap = withContext(Dispatchers.Default) { rotateBitmap(sourceBitmap, sourceInfo.rotationDegrees) }
            // rotateBitmap never returns null. The elvis is only needed because a var captured by
            // the lambda cannot be smart-cast.
            watermarkedBitmap = withContext(Dispatchers.Default) { addTextWatermark(rotatedSourceBitmap ?: sourceBitmap, draft) }
            deliveryBitmap = withContext(Dispatchers.Default) {
                flattenForJpeg(watermarkedBitmap, rotatedSourceBitmap, sourceBitmap, outputSpec)
            }
            withContext(Dispatchers.IO) {
                saveOutputBitmap(
                    application,
                    outputSpec,
                    deliveryBitmap, watermarkedBitmap, rotatedSourceBitmap, sourceBitmap,
                )
            }
        } finally {
            // This runs on both success and failure, after the save call has returned or thrown.
            recycleBitmaps(deliveryBitmap, watermarkedBitmap, rotatedSourceBitmap, sourceBitmap)
        }
    }
}
