package com.zentania.wbgsjwd.module.tools.watermark;

/**
 * Empty type with no members; nothing in these files casts to it.
 */
public interface WatermarkComponent {
}
