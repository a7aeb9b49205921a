package com.zentania.wbgsjwd.module.tools.watermark

import android.graphics.Bitmap

/**
 * Rotates the decoded bitmap by the rotation recorded in the source image info.
 */
suspend fun rotateBitmapLambda(decodedBitmap: Bitmap, sourceInfo: SourceImageInfo): Bitmap {
    // Only sourceInfo.rotationDegrees is used; width, height and mimeType are ignored.
    return WatermarkProcessor.rotateBitmap(
        decodedBitmap,
        sourceInfo.rotationDegrees
    )
}
