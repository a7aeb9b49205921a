/*
 * Holds the editor URL that DocOperationCallback posts to progressLiveData to open a document.
 */
package com.zentania.app.module.doc

data class DocOpenEvent(
    val editorUrl: String
)
