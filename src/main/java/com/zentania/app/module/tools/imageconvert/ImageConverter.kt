/*
 * Turns a Bitmap into an image file in the app cache. saveToCache makes the cache folder and a
 * time-stamped file, and writeImage picks the encoder by output format. The result records the
 * file's length, file Uri, MIME type and extension. JPG, JPEG and PNG go through Bitmap.compress.
 * GIF is written byte by byte by encodeGif, using a fixed 3-3-2 palette and its own LZW stage that
 * feeds BitPacker and GifSubBlockBuffer.
 */
package com.zentania.app.module.tools.imageconvert

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.google.android.gms.internal.mlkit_common.GifSubBlockBuffer
import com.google.android.gms.internal.mlkit_vision_common.LittleEndian
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal object ImageConverter {
    fun saveToCache(
        application: Application,
        bitmap: Bitmap,
        outputFormat: ImageConvertOutputFormat,
    ): ImageConvertedImage {
        val cacheDir = File(application.cacheDir, "image_convert_cache")
        // If the folder is missing and mkdirs fails, an IOException stops the save before any file
        // is opened.
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw IOException("创建图片转换缓存目录失败，可能原因：应用缓存空间不可用。")
        }
        val extension = outputFormat.fileExtension
        val outputFile = File(cacheDir, "IMG_CONVERT_${System.currentTimeMillis()}.$extension")

        FileOutputStream(outputFile).use { stream ->
            writeImage(bitmap, outputFormat, stream)
            stream.flush()
        }

        val uri = Uri.fromFile(outputFile)
        val mimeType = outputFormat.mimeType
        return ImageConvertedImage(outputFile.length(), uri, mimeType, extension)
    }

    fun recycleBitmaps(vararg bitmaps: Bitmap?) {
        // The set makes each distinct bitmap recycle only once, even if it is passed twice. Nulls
        // and already recycled bitmaps are skipped, and a recycle that throws is swallowed.
        val recycled = HashSet<Bitmap>()
        for (bitmap in bitmaps) {
            if (bitmap != null && !bitmap.isRecycled && recycled.add(bitmap)) {
                runCatching { bitmap.recycle() }
            }
        }
    }

    /**
     * 根据输出格式写出图片数据。
     *
     * GIF 走 [encodeGif] 手写 GIF89a；JPG/PNG 用 Android [Bitmap.compress]。
     */
    fun writeImage(
        bitmap: Bitmap,
        outputFormat: ImageConvertOutputFormat,
        output: FileOutputStream,
    ) {
        when (outputFormat) {
            ImageConvertOutputFormat.GIF -> encodeGif(bitmap, output)
            ImageConvertOutputFormat.JPG,
            ImageConvertOutputFormat.JPEG,
            ImageConvertOutputFormat.PNG -> {
                // In this branch, a null compressFormat or a false return from compress both reach
                // the caller as IOException.
                val compressFormat = outputFormat.compressFormat
                    ?: throw IOException("图片转换失败，可能原因：输出格式配置异常。")
                val compressed = bitmap.compress(compressFormat, IMAGE_CONVERT_QUALITY, output)
                if (!compressed) {
                    throw IOException("图片转换失败，可能原因：Bitmap 编码异常。")
                }
            }
        }
    }

    /**
     * 以 256 色固定调色板（RGB 3-3-2）写出单帧 GIF89a，像素数据用 LZW 压缩。
     */
    private fun encodeGif(bitmap: Bitmap, output: FileOutputStream) {
        val width = bitmap.width
        // Both bounds are checked before any byte is written, so an oversized bitmap leaves the
        // output untouched.
        if (width < 1 || width > GIF_MAX_DIMENSION) {
            throw IllegalArgumentException("GIF 编码失败，可能原因：图片宽度超出 GIF 支持范围。")
        }
        val height = bitmap.height
        if (height < 1 || height > GIF_MAX_DIMENSION) {
            throw IllegalArgumentException("GIF 编码失败，可能原因：图片高度超出 GIF 支持范围。")
        }

        // 调色板：红 3 位、绿 3 位、蓝 2 位
        val palette = ByteArray(768)
        for (red in 0 until 8) {
            for (green in 0 until 8) {
                for (blue in 0 until 4) {
                    // The palette index is red<<5 | green<<2 | blue, with three bytes per entry.
                    // For red 7, green 0, blue 3, the index is 227 and the offset is 681, holding
                    // 255, 0, 255.
                    val offset = ((red shl 5) or (green shl 2) or blue) * 3
                    palette[offset] = (red * 255 / 7).toByte()
                    palette[offset + 1] = (green * 255 / 7).toByte()
                    palette[offset + 2] = (blue * 255 / 3).toByte()
                }
            }
        }

        val pixelCount = bitmap.height * bitmap.width
        val pixels = IntArray(pixelCount)
        val pixelIndices = ByteArray(pixelCount)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        for (index in 0 until pixelCount) {
            var color = pixels[index]
            val alpha = Color.alpha(color)
            // Blending with white: a black pixel at alpha 128 has a ratio of about 0.502 and a
            // background of 127.0, giving gray 127. Alpha 0 gives pure white.
            if (alpha < 255) {
                // 半透明像素与白色背景混合
                val ratio = alpha / 255.0f
                val background = (1.0f - ratio) * 255.0f
                color = Color.rgb(
                    (Color.red(color) * ratio + background).toInt(),
                    (Color.green(color) * ratio + background).toInt(),
                    (Color.blue(color) * ratio + background).toInt(),
                )
            }
            // The top bits of each channel build the same index as the palette. For example, RGB
            // (200, 100, 50) gives 192 | 12 | 0 = 204.
            pixelIndices[index] = ((Color.red(color) shr 5 shl 5) or
                (Color.green(color) shr 5 shl 2) or
                (Color.blue(color) shr 6)).toByte()
        }

        // 文件头与逻辑屏幕描述符
        output.write("GIF89a".toByteArray(Charsets.UTF_8))
        LittleEndian.writeShort(output, bitmap.width)
        LittleEndian.writeShort(output, bitmap.height)
        output.write(247)
        output.write(0)
        output.write(0)
        output.write(palette)

        // 图形控制扩展
        output.write(33)
        output.write(249)
        output.write(4)
        output.write(0)
        LittleEndian.writeShort(output, 0)
        output.write(0)
        output.write(0)

        // 图像描述符
        output.write(44)
        LittleEndian.writeShort(output, 0)
        LittleEndian.writeShort(output, 0)
        LittleEndian.writeShort(output, bitmap.width)
        LittleEndian.writeShort(output, bitmap.height)
        output.write(0)

        // LZW 最小码长
        output.write(8)

        val subBlockWriter = GifSubBlockBuffer(output)
        val bitWriter = BitPacker(0)
        bitWriter.output = subBlockWriter
        // Keys pack a prefix code and the next pixel index as (prefix << 8) | pixel, and map to
        // the code for that string. Codes 256 and 257 serve as clear and end, so new codes start
        // at 258.
        val dictionary = HashMap<Int, Int>(4096)
        dictionary.clear()
        bitWriter.writeBits(256, 9)
        if (pixelCount == 0) {
            bitWriter.writeBits(257, 9)
        } else {
            // Trace for pixels A, A, A: the pair (A, A) is new, so A is written and the pair gets
            // code 258. The next pair hits, so prefix becomes 258, and the tail writes 258 then
            // 257.
            var prefix = pixelIndices[0].toInt() and 0xff
            var codeSize = 9
            var nextCode = 258
            var maxCode = 511
            for (index in 1 until pixelCount) {
                val pixel = pixelIndices[index].toInt() and 0xff
                val key = (prefix shl 8) or pixel
                val existing = dictionary[key]
                if (existing != null) {
                    prefix = existing
                } else {
                    bitWriter.writeBits(prefix, codeSize)
                    if (nextCode <= 4095) {
                        // The width grows just before a code past maxCode is stored. When nextCode
                        // reaches 512, codeSize moves from 9 to 10 so that 512 can later be
                        // written.
                        if (nextCode > maxCode && codeSize < 12) {
                            codeSize++
                            maxCode = (1 shl codeSize) - 1
                        }
                        dictionary[key] = nextCode
                        nextCode++
                    } else {
                        // 字典已满：写清除码并重置
                        bitWriter.writeBits(256, codeSize)
                        dictionary.clear()
                        nextCode = 258
                        maxCode = 511
                        codeSize = 9
                    }
                    prefix = pixel
                }
            }
            bitWriter.writeBits(prefix, codeSize)
            bitWriter.writeBits(257, codeSize)
        }

        // 写出剩余不足一字节的位
        if (bitWriter.bitCount > 0) {
            // The leftover bits go as one more byte straight into the sub-block buffer. If that
            // byte fills the buffer, it is emitted at once with its length prefix.
            val lastByte = 0xff and bitWriter.bitBuffer
            val writer = bitWriter.output as GifSubBlockBuffer
            val position = writer.size
            val buffer = writer.buffer as ByteArray
            buffer[position] = lastByte.toByte()
            val size = position + 1
            writer.size = size
            if (size == buffer.size && size != 0) {
                val stream = writer.output as FileOutputStream
                stream.write(size)
                stream.write(buffer, 0, writer.size)
                writer.size = 0
            }
            bitWriter.bitBuffer = 0
            bitWriter.bitCount = 0
        }

        // 写出最后一个数据子块与块终止符
        val remaining = subBlockWriter.size
        val blockStream = subBlockWriter.output as FileOutputStream
        if (remaining != 0) {
            blockStream.write(remaining)
            blockStream.write(subBlockWriter.buffer as ByteArray, 0, subBlockWriter.size)
            subBlockWriter.size = 0
        }
        blockStream.write(0)

        // 文件结束符
        output.write(59)
        output.flush()
    }

    private const val IMAGE_CONVERT_QUALITY = 96

    /**
     * GIF 的宽高为 2 字节无符号数，超出即无法编码。
     */
    private const val GIF_MAX_DIMENSION = 65535
}
