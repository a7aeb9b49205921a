package com.zentania.wbgsjwd.utils

/**
 * Pairs an output MIME type with the file extension used for saved images.
 */
data class ImageOutputSpec(
    val mimeType: String, // 图片输出 MIME 类型
    val fileExtension: String // 图片文件扩展名
)
