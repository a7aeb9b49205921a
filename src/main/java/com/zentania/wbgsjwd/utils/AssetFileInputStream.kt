/*
 * Wraps a FileInputStream opened from an AssetFileDescriptor so that closing the stream also
 * closes the descriptor; every read, skip and available call goes straight to the file stream.
 */
package com.zentania.wbgsjwd.utils

import android.content.res.AssetFileDescriptor
import java.io.FileInputStream
import java.io.InputStream

class AssetFileInputStream(
    val fileStream: FileInputStream,
    val descriptor: AssetFileDescriptor
) : InputStream() {
    override fun available(): Int = fileStream.available()

    /**
     * The finally block closes the descriptor even when closing the stream throws.
     */
    override fun close() {
        try {
            fileStream.close()
        } finally {
            descriptor.close()
        }
    }

    override fun read(): Int = fileStream.read()

    override fun skip(n: Long): Long = fileStream.skip(n)

    override fun read(b: ByteArray): Int = fileStream.read(b)

    override fun read(b: ByteArray, off: Int, len: Int): Int = fileStream.read(b, off, len)
}
