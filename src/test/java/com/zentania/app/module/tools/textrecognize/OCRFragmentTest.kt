package com.zentania.app.module.tools.textrecognize

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import com.valvovik.base.base.FragmentAttachActivity
import com.zentania.wbgsjwd.Gallery
import com.zentania.wbgsjwd.answerPicker
import com.zentania.wbgsjwd.openTool
import com.zentania.wbgsjwd.waitUntil
import com.zentania.wbgsjwd.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Edit tab → OCR tile: pick an image and extract its Chinese and English lines (Tesseract). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OCRFragmentTest {
    private val gallery = Gallery.install()
    private val page: FragmentAttachActivity = openTool(ViewIds.iv_ocr)
    private val result get() = page.findViewById<TextView>(ViewIds.tv_recognized_text).text.toString()

    /** Picks an off-white image with [lines] drawn in dark ink, extracts and returns the shown result. */
    private fun extract(vararg lines: String): String {
        val image = Bitmap.createBitmap(800, 300, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 56f; color = Color.rgb(20, 20, 60) }
        Canvas(image).apply { drawColor(Color.rgb(250, 248, 240)); lines.forEachIndexed { i, line -> drawText(line, 40f, 100f + i * 112, paint) } }
        tap(page.findViewById<View>(ViewIds.image_picker_card))
        answerPicker(page, gallery.add(image))
        waitUntil { page.findViewById<View>(ViewIds.iv_preview).visibility == View.VISIBLE }
        tap(page.findViewById<View>(ViewIds.tv_start_extract))
        waitUntil(60_000) { result.isNotBlank() && (page.page as OCRFragment).viewModel.isRecognizing.value != true }
        return result
    }

    private val FragmentAttachActivity.page get() = supportFragmentManager.fragments.first()

    @Test
    fun anEnglishAndAChineseLineAreBothExtracted() {
        val lines = extract("Invoice 2026", "发票金额").lines()
        assertTrue(lines.toString(), "Invoice 2026" in lines)
        assertTrue(lines.toString(), lines.any { it.replace(" ", "") == "发票金额" })
    }

    @Test
    fun aBlankImageGivesTheNoTextMessage() {
        assertEquals("当前图片未识别到可提取的中英文文字", extract())
    }

    @Test
    fun extractWithoutAnImageShowsTheToast() {
        tap(page.findViewById<View>(ViewIds.tv_start_extract))
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请先选择需要提取文字的图片", ShadowToast.getTextOfLatestToast())
    }
}
