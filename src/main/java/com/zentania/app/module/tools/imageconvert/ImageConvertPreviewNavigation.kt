package com.zentania.app.module.tools.imageconvert

/** 图片转换预览页面所需的参数集合。 */
data class ImageConvertPreviewNavigation(val previewImageUri: String, val fileSizeBytes: Long, val mimeType: String, val fileExtension: String)
