// Stand-in for ML Kit's text recognizer (not on Maven Central): runs Tesseract (tess4j over the
// system libtesseract) on a worker thread, with automatic page segmentation: like ML Kit it reads
// a page of blocks and lines. Traineddata from the system property "tessdata.path",
// else TESSDATA_PREFIX, else Debian's /usr/share/tesseract-ocr/5/tessdata.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;

import java.awt.image.BufferedImage;
import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TextRecognizer implements Closeable {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "text-recognizer");
        thread.setDaemon(true);
        return thread;
    });
    private final String languages;

    TextRecognizer(TextRecognizerOptionsInterface options) {
        this.languages = options.getTesseractLanguages();
    }

    public Task<Text> process(InputImage image) {
        // Only the bitmap is read and the rotation is never applied, while ML Kit first turns the
        // image upright by it.
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Task<Text> task = new Task<>();
        WORKER.execute(() -> {
            try {
                BufferedImage buffered = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                for (int i = 0; i < pixels.length; i++) {
                    int argb = pixels[i];
                    int alpha = argb >>> 24;
                    // Transparent pixels are read over white, as they are shown.
                    int r = ((argb >> 16 & 255) * alpha + 255 * (255 - alpha)) / 255;
                    int g = ((argb >> 8 & 255) * alpha + 255 * (255 - alpha)) / 255;
                    int b = ((argb & 255) * alpha + 255 * (255 - alpha)) / 255;
                    buffered.setRGB(i % width, i / width, r << 16 | g << 8 | b);
                }
                Tesseract tesseract = new Tesseract();
                tesseract.setDatapath(dataPath());
                tesseract.setLanguage(languages);
                tesseract.setPageSegMode(ITessAPI.TessPageSegMode.PSM_AUTO);
                task.complete(new Text(tesseract.doOCR(buffered)), null);
            } catch (Exception e) {
                task.complete(null, e);
            } catch (Throwable t) {
                task.complete(null, new IllegalStateException("文字识别失败：" + t.getMessage(), t));
            }
        });
        return task;
    }

    private static String dataPath() {
        String path = System.getProperty("tessdata.path");
        if (path == null) path = System.getenv("TESSDATA_PREFIX");
        return path != null ? path : "/usr/share/tesseract-ocr/5/tessdata";
    }

    /**
     * Releases nothing, while ML Kit's close frees the recognizer.
     */
    @Override
    public void close() {
    }
}
