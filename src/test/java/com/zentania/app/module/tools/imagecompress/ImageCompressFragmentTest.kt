package com.zentania.app.module.tools.imagecompress

import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.resources.ViewIds
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.Gallery
import com.zentania.wbgsjwd.answerPicker
import com.zentania.wbgsjwd.openTool
import com.zentania.wbgsjwd.page
import com.zentania.wbgsjwd.waitUntil
import com.zentania.wbgsjwd.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import kotlin.random.Random

/** Edit tab → compress tile: pick, quality, format, compress into the gallery, clear. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ImageCompressFragmentTest {
    private val gallery = Gallery.install()
    private val page: FragmentAttachActivity = openTool(ViewIds.iv_compress_file)
    private val viewModel get() = (page.page as ImageCompressFragment).viewModel

    private fun tap(id: Int) = tap(page.findViewById<View>(id))

    private fun pick(format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, mime: String = "image/png"): Uri {
        val random = Random(7)
        val made = Bitmap.createBitmap(IntArray(2000 * 1000) { random.nextInt() or (0xff shl 24) }, 2000, 1000, Bitmap.Config.ARGB_8888)
        val source = gallery.add(made, format, mime)
        tap(ViewIds.image_picker_card)
        answerPicker(page, source)
        waitUntil { page.findViewById<View>(ViewIds.iv_preview).visibility == View.VISIBLE }
        return source
    }

    /** Compresses and returns the gallery entry it saved. */
    private fun compress(): Uri {
        val before = gallery.saved().size
        ShadowToast.reset()
        tap(ViewIds.tv_start_compress)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已成功保存相册！" }
        return gallery.saved().also { assertEquals(before + 1, it.size) }.last()
    }

    private fun mime(uri: Uri) = gallery.rows.getValue(uri.lastPathSegment!!.toLong()).getAsString(MediaStore.MediaColumns.MIME_TYPE)

    @Test
    fun aPickedImageCompressedAtLowQualityToJpgIsSavedSmaller() {
        val source = pick()
        assertTrue(page.findViewById<View>(ViewIds.tv_quality_low).isSelected)
        assertTrue(page.findViewById<View>(ViewIds.tv_format_original).isSelected)
        tap(ViewIds.tv_format_jpg)
        assertTrue(page.findViewById<View>(ViewIds.tv_format_jpg).isSelected)
        assertFalse(page.findViewById<View>(ViewIds.tv_format_original).isSelected)

        val saved = compress()
        assertEquals("image/jpeg", mime(saved))
        val bitmap = gallery.bitmap(saved)
        // Sampled by powers of two until the long side is within the quality's: 2000 → 1000.
        assertEquals(1000, bitmap.width)
        assertEquals(500, bitmap.height)
        assertTrue(gallery.file(saved).length() < gallery.file(source).length())
    }

    @Test
    fun eachOutputFormatSavesItsTypeAndOriginalKeepsTheSourceType() {
        pick(Bitmap.CompressFormat.WEBP_LOSSLESS, "image/webp")
        tap(ViewIds.tv_quality_medium)
        assertTrue(page.findViewById<View>(ViewIds.tv_quality_medium).isSelected)
        assertEquals("image/webp", mime(compress()))
        tap(ViewIds.tv_format_png)
        assertEquals("image/png", mime(compress()))
        tap(ViewIds.tv_format_webp)
        assertEquals("image/webp", mime(compress()))
    }

    @Test
    fun compressWithoutAnImageShowsTheMessage() {
        tap(ViewIds.tv_start_compress)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先选择需要压缩的图片", ShadowToast.getTextOfLatestToast())
        assertTrue(gallery.saved().isEmpty())
    }

    @Test
    fun clearDeletesTheCachedCopyAndResetsThePage() {
        pick()
        val cached = File(viewModel.cachedImageUri!!.path!!)
        assertTrue(cached.exists())
        tap(ViewIds.iv_delete)
        assertFalse(cached.exists())
        assertNull(viewModel.cachedImageUri)
        assertEquals(View.GONE, page.findViewById<View>(ViewIds.iv_preview).visibility)
    }
}
