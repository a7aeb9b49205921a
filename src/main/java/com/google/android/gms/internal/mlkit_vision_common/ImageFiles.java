/*
 * Moves image bytes between content Uris, the app cache and MediaStore. copyToCache streams a
 * picked image into a cache file through openImage and returns a file Uri, which deleteCachedCopy
 * later removes. saveToGallery creates a MediaStore entry, streams the caller's bytes into it
 * through a byte-counting wrapper and reports the Uri, name, MIME type and size.
 */
package com.google.android.gms.internal.mlkit_vision_common;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.zentania.wbgsjwd.utils.ImageOutputSpec;
import com.zentania.wbgsjwd.utils.ImageSavedFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

/**
 * Image file helpers of the tools: copy a picked image into the cache, delete such a copy,
 * open an image and write a new image into the gallery.
 */
public final class ImageFiles {
    /** Copies the image behind uri to cacheDir/dirName/prefix_millis.ext and returns its file Uri. */
    public static Uri copyToCache(Context context, Uri uri, String dirName, String prefix) throws IOException {
        // A null Uri fails at once with an IOException.
        if (uri == null) throw new IOException("未获取到图片");
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("创建缓存目录失败");
        String type = context.getContentResolver().getType(uri);
        // The extension comes from the MIME subtype, so image/png gives png; other or unknown
        // types fall back to the Uri's own extension, and if that is missing or empty the file
        // ends in jpg.
        String ext = type == null || !type.startsWith("image/") ? null : type.substring(6);
        if (ext == null) ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        File out = new File(dir, prefix + "_" + System.currentTimeMillis() + "." + (ext == null || ext.isEmpty() ? "jpg" : ext));
        // Both streams close when the block ends, even when reading fails; a null input stream is
        // reported as an IOException.
        try (InputStream in = openImage(context, uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) throw new IOException("读取图片失败");
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
        }
        return Uri.fromFile(out);
    }

    /** Deletes the cached copy a file Uri points at; other Uris are left alone. */
    public static void deleteCachedCopy(Uri uri) {
        // Only file-scheme Uris, like those copyToCache returns, are deleted; content Uris are
        // ignored, and a failed delete is not reported.
        if (uri != null && ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            new File(uri.getPath()).delete();
        }
    }

    public static InputStream openImage(Context context, Uri uri) throws IOException {
        return context.getContentResolver().openInputStream(uri);
    }

    /** Inserts a new image named prefix_millis.ext into the gallery and lets writer fill it. */
    public static ImageSavedFile saveToGallery(Context context, ImageOutputSpec spec, String prefix, Function1<? super OutputStream, ?> writer) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String name = prefix + "_" + System.currentTimeMillis() + "." + spec.getFileExtension();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, spec.getMimeType());
        // From Android 10 the entry goes under Pictures and stays pending, hidden from other apps,
        // until its bytes are written.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        }
        Uri target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (target == null) throw new IOException("保存图片失败，可能原因：相册不可写入。");
        long size;
        try (OutputStream os = resolver.openOutputStream(target)) {
            if (os == null) throw new IOException("保存图片失败，可能原因：相册不可写入。");
            // The wrapper makes the returned size equal to the exact number of bytes the writer
            // produced.
            CountingStream counter = new CountingStream(os);
            writer.invoke(counter);
            counter.flush();
            size = counter.count;
        } catch (IOException | RuntimeException e) {
            resolver.delete(target, null, null);
            throw e;
        }
        // Clearing the pending flag only after a successful write publishes the finished image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues done = new ContentValues();
            done.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(target, done, null, null);
        }
        return new ImageSavedFile(target, name, spec.getMimeType(), size);
    }

    /**
     * FilterOutputStream routes write(byte[]) into the three-argument overload, so each byte is
     * counted exactly once.
     */
    private static final class CountingStream extends java.io.FilterOutputStream {
        long count;

        CountingStream(OutputStream out) {
            super(out);
        }

        @Override
        public void write(int b) throws IOException {
            out.write(b);
            count++;
        }

        /**
         * Passes the whole range straight through instead of FilterOutputStream's default
         * byte-by-byte loop.
         */
        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            count += len;
        }
    }
}
