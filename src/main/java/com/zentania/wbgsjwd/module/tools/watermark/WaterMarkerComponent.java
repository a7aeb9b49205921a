/*
 * Empty marker interface; the watermark fragment base casts its component to it.
 */
package com.zentania.wbgsjwd.module.tools.watermark;

public interface WaterMarkerComponent {
}
