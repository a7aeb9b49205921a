/*
 * Carries one File; as a data class, events with equal files are equal.
 */
package com.zentania.app.module.doc

import java.io.File

data class DocShareFileEvent(
    val file: File,
)
