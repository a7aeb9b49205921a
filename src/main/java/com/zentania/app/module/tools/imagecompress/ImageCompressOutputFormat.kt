/*
 * Only names the choice; the encoder, MIME type and extension travel in ImageFormatInfo.
 */
package com.zentania.app.module.tools.imagecompress

/** Output format choices of the compress page; ORIGINAL keeps the source's own type. */
enum class ImageCompressOutputFormat {
    ORIGINAL,
    JPG,
    PNG,
    WEBP
}
