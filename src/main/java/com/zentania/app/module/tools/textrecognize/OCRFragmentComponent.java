/*
 * Marker interface with no members; the OCR fragment base casts its component to it.
 */
package com.zentania.app.module.tools.textrecognize;

public interface OCRFragmentComponent {
}
