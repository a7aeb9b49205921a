/*
 * Robolectric tests of the watermark page, reached from the edit tab's watermark tile with an
 * image handed back through the test gallery. open hosts the page and waits until its preview has
 * a size. tapImage, touch and place drive the preview and its overlay editor with synthetic
 * touches. save taps save and returns the newly saved gallery image, and marked keeps that image's
 * pixels that differ from the source grey. Every source image is flat grey, so any other pixel is
 * watermark, and each test checks where those pixels fall or how many there are.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.app.Application
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.resources.ViewIds
import com.zentania.wbgsjwd.Gallery
import com.zentania.wbgsjwd.answerPicker
import com.zentania.wbgsjwd.openEditTab
import com.zentania.wbgsjwd.openStarted
import com.zentania.wbgsjwd.page
import com.zentania.wbgsjwd.waitUntil
import com.zentania.wbgsjwd.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kotlin.math.cos
import kotlin.math.sin

/** Edit tab → watermark tile → picked image → the watermark page: place, colour, edit, tile, save. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WaterMarkerFragmentTest {
    private val gallery = Gallery.install()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The only colour in every source image; marked treats any other pixel as watermark.
     */
    private val grey = Color.rgb(128, 128, 128)
    private lateinit var fragment: WaterMarkerFragment

    /**
     * By default the source is a 400×300 image filled with grey; tests pass their own Uri when
     * they need another source.
     */
    private fun open(picked: android.net.Uri = gallery.add(Bitmap.createBitmap(IntArray(400 * 300) { grey }, 400, 300, Bitmap.Config.ARGB_8888))) {
        val main = openEditTab()
        main.findViewById<View>(ViewIds.iv_watermark).performClick()
        answerPicker(main, picked)
        // The page is started from the application context, so the application's shadow holds its
        // intent, not main's.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        fragment = openStarted(shadowOf(app).nextStartedActivity).page as WaterMarkerFragment
        // Waits for layout. Both the preview view and the image bounds inside it must have a
        // width, or tapImage would map ratios onto an empty box.
        waitUntil { fragment.binding.ivPreview.width > 0 && (fragment.getPreviewBounds()?.width() ?: 0f) > 0f }
    }

    /** Taps the preview stage at the image ratio (x, y). */
    private fun tapImage(x: Float, y: Float) {
        val bounds = fragment.getPreviewBounds()!!
        // A ratio maps into the image's bounds on the stage. For example, with a left of 20 and a
        // width of 320, x = 0.25 gives 20 + 80 = 100.
        touch(fragment.binding.previewStage, bounds.left + bounds.width() * x, bounds.top + bounds.height() * y)
    }

    private fun touch(view: View, x: Float, y: Float, vararg moves: Pair<Float, Float>) {
        // All events share one timestamp, so the gesture has no duration. Moves are sent in order,
        // and UP lands on the last move or, if there is none, on the DOWN point.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        for ((mx, my) in moves) view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, mx, my, 0))
        val (ux, uy) = moves.lastOrNull() ?: (x to y)
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, ux, uy, 0))
        // Lets work posted by the gesture finish before the caller checks views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Places the text at (x, y) the way the user does: tap there, then tap outside to close. */
    private fun place(x: Float, y: Float) {
        tapImage(x, y)
        assertEquals(View.VISIBLE, fragment.binding.watermarkEditorView.visibility)
        // A point near the bottom-right corner, expected to be clear of the text, so the tap
        // closes the editor instead of opening it.
        tapImage(0.98f, 0.98f)
        assertEquals(View.GONE, fragment.binding.watermarkEditorView.visibility)
    }

    /** Saves from the page and returns the gallery image. */
    private fun save(): Bitmap {
        // Resetting toasts makes the wait below see this save's message, not an earlier one with
        // the same text.
        val before = gallery.saved().size
        ShadowToast.reset()
        tap(fragment.binding.tvSave)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已成功保存相册！" }
        // Each save must add exactly one gallery image; the newest one is read back as a bitmap.
        return gallery.bitmap(gallery.saved().also { assertEquals(before + 1, it.size) }.last())
    }

    /** The pixels in the image-ratio box that differ from the source's grey. */
    private fun Bitmap.marked(left: Float = 0f, top: Float = 0f, right: Float = 1f, bottom: Float = 1f): List<Int> {
        val x = (left * width).toInt()
        val y = (top * height).toInt()
        // Ratios scale to the bitmap's size. On a 400×300 image, right 0.5 and bottom 0.5 give x
        // 0, y 0, w 200, h 150.
        val w = (right * width).toInt() - x
        val h = (bottom * height).toInt() - y
        // getPixels fills the w×h block row by row with stride w; dropping grey leaves only
        // watermark pixels.
        return IntArray(w * h).also { getPixels(it, 0, w, x, y, w, h) }.filter { it != grey }
    }

    @Test
    fun theSavedImageHasTheChosenColourWhereTheTextWasPlacedAndTheSourceElsewhere() {
        open()
        tap(fragment.binding.optionColorBlue)
        place(0.25f, 0.25f)
        val saved = save()
        assertEquals(400, saved.width)
        // The text was placed at a quarter of each side, so its marks are taken from the top-left
        // quarter.
        val text = saved.marked(0f, 0f, 0.5f, 0.5f)
        assertTrue(text.size > 100)
        // Blue must clearly lead in over 50 pixels, and no pixel may be redder than blue. Blending
        // blue with the equal-channel grey keeps blue at least equal to red.
        assertTrue(text.count { Color.blue(it) > Color.red(it) + 40 } > 50)
        assertTrue(text.all { Color.blue(it) >= Color.red(it) })
        // Nothing may be marked in the right half or the bottom half.
        assertTrue(saved.marked(0.5f, 0f).isEmpty())
        assertTrue(saved.marked(0f, 0.5f).isEmpty())
    }

    @Test
    fun draggingAndRotatingTheTextMovesAndTurnsItInTheSavedImage() {
        open()
        place(0.25f, 0.25f)
        tapImage(0.25f, 0.25f)
        val overlay = fragment.binding.watermarkEditorView.binding
        val width = fragment.getPreviewBounds()!!.width()
        // Drags the text by half the preview width in two steps, starting 5 px inside its top-left
        // corner.
        touch(overlay.tvWatermarkText, 5f, 5f, 5f + width / 4 to 5f, 5f + width / 2 to 5f)
        // The rotate handle turned by 28° about the text levels the default −28° (the overlay turns
        // about its centre, which is the text's centre).
        val editor = fragment.binding.watermarkEditorView
        // The centre is taken in screen coordinates: the parent's position on screen plus the
        // editor's x and y and half its size.
        val at = IntArray(2).also { (editor.parent as View).getLocationOnScreen(it) }
        val (cx, cy) = at[0] + editor.x + editor.width / 2f to at[1] + editor.y + editor.height / 2f
        // 0.4887 rad is 28°. The finger moves from 100 px right of the centre to the same radius
        // turned 28°, and because screen y grows downward that turn is clockwise.
        touch(overlay.ivRotateHandle, cx + 100, cy, cx + 100 * cos(0.4887f) to cy + 100 * sin(0.4887f))
        // After the turn the text must be level to within 1°.
        assertEquals(0f, editor.rotation, 1f)
        tapImage(0.98f, 0.98f)
        val saved = save()
        // After the drag, no mark may remain in the left 45% of the top half, and the text must
        // now lie in the right part.
        assertTrue(saved.marked(0f, 0f, 0.45f, 0.5f).isEmpty())
        assertTrue(saved.marked(0.55f, 0f, 1f, 0.5f).size > 100)
        // Counts rows that hold any marked pixel; level text spans few rows, while tilted text
        // would span many more.
        val rows = (0 until saved.height).count { y -> (0 until saved.width).any { saved.getPixel(it, y) != grey } }
        assertTrue("$rows", rows < 30)
    }

    @Test
    fun aGifWithATransparentStripIsSavedAsAJpegOnWhiteWithItsColoursKept() {
        // Grey with its top 30 rows transparent; a GIF is saved as a JPEG.
        val gif = BufferedImage(400, 300, BufferedImage.TYPE_INT_ARGB)
        // Pixels left unset in a TYPE_INT_ARGB image are fully transparent, so rows 0 to 29 form
        // the transparent strip.
        for (x in 0 until 400) for (y in 30 until 300) gif.setRGB(x, y, grey)
        // The gallery entry starts as a 1×1 bitmap typed image/gif, and its file is then
        // overwritten with the GIF, so the page reads the GIF.
        val picked = gallery.add(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888), mime = "image/gif")
        ImageIO.write(gif, "gif", gallery.file(picked))
        open(picked)
        val saved = save()
        fun row(y: Int) = IntArray(400).also { saved.getPixels(it, 0, 400, 0, y, 400, 1) }.toList()
        // Rows 0 to 19 lie inside the strip and must come out near white; rows 40 to 79 must keep
        // grey 128 within ±2, allowing for JPEG rounding.
        assertTrue((0 until 20).flatMap(::row).all { Color.red(it) > 250 && Color.green(it) > 250 && Color.blue(it) > 250 })
        assertTrue((40 until 80).flatMap(::row).all { listOf(Color.red(it), Color.green(it), Color.blue(it)).all { c -> c in 126..130 } })
    }

    @Test
    fun tileModeCoversMoreOfTheImageAndHidesTheRotateHandle() {
        open()
        // The default text, saved untiled, gives the baseline count of marked pixels.
        val single = save().marked().size
        tap(fragment.binding.switchTile)
        assertEquals(View.GONE, fragment.binding.watermarkEditorView.binding.ivRotateHandle.visibility)
        val tiled = save().marked().size
        // Tiling must mark more than four times as many pixels; for example, 1,000 untiled needs
        // over 4,000 tiled.
        assertTrue("$single -> $tiled", tiled > single * 4)
    }

    @Test
    fun editingTheTextChangesTheRenderedText() {
        open()
        val before = save().marked().size
        // Opens the overlay editor; the tap at the centre is expected to hit the default text.
        tapImage(0.5f, 0.5f)
        tap(fragment.binding.watermarkEditorView.binding.ivEditHandle)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The input is found by walking the dialog's view tree.
        val input = findEdit(dialog.window!!.decorView)
        input.setText("OK")
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { fragment.binding.watermarkEditorView.binding.tvWatermarkText.text == "OK" }
        val after = save().marked().size
        // The short text "OK" must still render, but it must mark fewer pixels than the default
        // text.
        assertTrue("$before -> $after", after in 1 until before)
    }

    /**
     * Depth-first search for the first EditText. A leaf that is not one throws, and runCatching
     * turns that into null so the search moves to the next child. A group with no match throws as
     * well, through firstNotNullOf.
     */
    private fun findEdit(view: View): EditText = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { findEdit(view.getChildAt(it)) }.getOrNull() }
        else -> error("no input")
    }

    @Test
    fun anImageThatCannotBeReadGivesTheFeedback() {
        val main = openEditTab()
        main.findViewById<View>(ViewIds.iv_watermark).performClick()
        // The entry is added and then its file is deleted, so the Uri exists but cannot be read.
        val gone = gallery.add(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)).also { gallery.file(it).delete() }
        answerPicker(main, gone)
        // Any toast counts as the feedback; what matters is that no page was started.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
