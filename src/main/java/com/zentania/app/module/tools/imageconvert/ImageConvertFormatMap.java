/*
 * Maps each ImageConvertOutputFormat constant's ordinal to a fixed case number, GIF 1, JPG 2, JPEG
 * 3, PNG 4, set up once at class load.
 */
package com.zentania.app.module.tools.imageconvert;

// Ordinal lookup table for switches over ImageConvertOutputFormat.
public abstract class ImageConvertFormatMap {
    public static final int[] $SwitchMap$com$zentania$app$module$tools$imageconvert$ImageConvertOutputFormat;

    static {
        // One slot per ordinal from values().length; a slot never assigned stays 0.
        int[] mapping = new int[ImageConvertOutputFormat.values().length];
        // A NoSuchFieldError for an absent constant is swallowed so the rest of the table still
        // loads.
        try {
            mapping[ImageConvertOutputFormat.GIF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageConvertOutputFormat.JPG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageConvertOutputFormat.JPEG.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ImageConvertOutputFormat.PNG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zentania$app$module$tools$imageconvert$ImageConvertOutputFormat = mapping;
    }
}
