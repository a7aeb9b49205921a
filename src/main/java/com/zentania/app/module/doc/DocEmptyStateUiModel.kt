/*
 * Holds the text shown for an empty document list and whether a create button appears with it.
 */
package com.zentania.app.module.doc

data class DocEmptyStateUiModel(
    val message: String,
    val showCreateButton: Boolean
)
