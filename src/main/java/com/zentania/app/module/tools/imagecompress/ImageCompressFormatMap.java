/*
 * Maps each ImageCompressOutputFormat constant's ordinal to a fixed case number, JPG 1, PNG 2,
 * WEBP 3, ORIGINAL 4, filled once when the class loads.
 */
package com.zentania.app.module.tools.imagecompress;

// Ordinal lookup table for switches over ImageCompressOutputFormat.
public abstract class ImageCompressFormatMap {
    public static final int[] $SwitchMap$com$zentania$app$module$tools$imagecompress$ImageCompressOutputFormat;

    static {
        // Sized by values().length so every ordinal has a slot; an unset slot keeps 0.
        int[] mapping = new int[ImageCompressOutputFormat.values().length];
        // Catching NoSuchFieldError lets the table load even if a constant is absent at run time.
        try {
            mapping[ImageCompressOutputFormat.JPG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageCompressOutputFormat.PNG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageCompressOutputFormat.WEBP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageCompressOutputFormat.ORIGINAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zentania$app$module$tools$imagecompress$ImageCompressOutputFormat = mapping;
    }
}
