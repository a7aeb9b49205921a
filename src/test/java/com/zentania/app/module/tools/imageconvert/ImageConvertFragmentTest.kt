package com.zentania.app.module.tools.imageconvert

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.Gallery
import com.zentania.wbgsjwd.answerPicker
import com.zentania.wbgsjwd.openStarted
import com.zentania.wbgsjwd.openTool
import com.zentania.wbgsjwd.waitUntil
import com.zentania.wbgsjwd.tap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import javax.imageio.ImageIO
import kotlin.random.Random

/** Edit tab → convert tile: pick, choose the format, convert, preview, save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ImageConvertFragmentTest {
    private val gallery = Gallery.install()
    private val page: FragmentAttachActivity = openTool(ViewIds.iv_convert_type)
    private val random = Random(3)
    private val made = Bitmap.createBitmap(IntArray(96 * 64) { random.nextInt() or (0xff shl 24) }, 96, 64, Bitmap.Config.ARGB_8888)

    private fun pick() {
        tap(page, ViewIds.image_picker_card)
        answerPicker(page, gallery.add(made))
        waitUntil { page.findViewById<View>(ViewIds.iv_preview).visibility == View.VISIBLE }
    }

    private fun tap(activity: FragmentAttachActivity, id: Int) = tap(activity.findViewById<View>(id))

    /** Converts to the format behind [formatTile] and returns the preview page's intent. */
    private fun convert(formatTile: Int): Intent {
        tap(page, formatTile)
        tap(page, ViewIds.tv_start_convert)
        waitUntil { shadowOf(page).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        return shadowOf(page).nextStartedActivity
    }

    private fun resultFile(intent: Intent) = File(Uri.parse(intent.getStringExtra("arg_preview_image_uri")).path!!)

    /** Opens the preview of the converted [intent] and checks its size, upper-case type and pixels. */
    private fun preview(intent: Intent, type: String): FragmentAttachActivity {
        val file = resultFile(intent)
        assertTrue(file.name, Regex("IMG_CONVERT_\\d+\\.${type.lowercase()}").matches(file.name))
        assertEquals("image_convert_cache", file.parentFile!!.name)
        val preview = openStarted(intent)
        assertEquals(type, preview.findViewById<TextView>(ViewIds.tv_type).text)
        assertEquals(Formatter.formatFileSize(preview, file.length()), preview.findViewById<TextView>(ViewIds.tv_file_size).text)
        val decoded = BitmapFactory.decodeFile(file.path)
        assertEquals(96, decoded.width)
        assertEquals(64, decoded.height)
        return preview
    }

    @Test
    fun pngOpensThePreviewWithSizeAndTypeAndDecodesBack() {
        pick()
        preview(convert(ViewIds.tv_format_png), "PNG")
    }

    @Test
    fun gifDecodesToThePaletteColoursOfTheSourcePixels() {
        pick()
        val gif = ImageIO.read(resultFile(convert(ViewIds.tv_format_gif)))
        val expected = IntArray(96 * 64).also { made.getPixels(it, 0, 96, 0, 0, 96, 64) }.map {
            val r = (it shr 16 and 0xff) shr 5; val g = (it shr 8 and 0xff) shr 5; val b = (it and 0xff) shr 6
            (0xff shl 24) or (r * 255 / 7 shl 16) or (g * 255 / 7 shl 8) or (b * 255 / 3)
        }.toIntArray()
        assertArrayEquals(expected, gif.getRGB(0, 0, 96, 64, null, 0, 96))
    }

    @Test
    fun jpegFromThePreviewIsSavedInTheGallery() {
        pick()
        val intent = convert(ViewIds.tv_format_jpeg)
        val preview = preview(intent, "JPEG")
        tap(preview, ViewIds.tv_download)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已成功保存相册！" }
        val saved = gallery.saved().single()
        assertArrayEquals(resultFile(intent).readBytes(), gallery.file(saved).readBytes())
    }

    @Test
    fun convertWithoutAnImageShowsTheMessage() {
        tap(page, ViewIds.tv_start_convert)
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先选择需要处理的图片", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(page).nextStartedActivity)
    }
}
