/*
 * Display data for one document card; recordId is the value that selection sets hold and that rows
 * are matched by.
 */
package com.zentania.app.module.doc

data class DocRecordCardUiModel(
    val recordId: Long,
    val fileName: String,
    val fileSizeText: String,
    val iconResId: Int
)
