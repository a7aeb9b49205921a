/*
 * LOW on a 4000 by 3000 photo scales it to 1280 by 960 and encodes at quality 60.
 */
package com.zentania.app.module.tools.imagecompress

/** Compression levels: the long side the image is scaled down to and the lossy encoder quality. */
enum class ImageCompressQuality(val targetLongSide: Int, val encodeQuality: Int) {
    LOW(1280, 60),
    MEDIUM(1920, 75),
    HIGH(2560, 85),
    ULTRA(4096, 95)
}
