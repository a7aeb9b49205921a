/*
 * Marker type with no methods; the fragment base casts its component to it.
 */
package com.zentania.app.module.tools.imagecompress;

public interface ImageCompressComponent {
}
