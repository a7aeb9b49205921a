/*
 * Shows an editable watermark preview over a rectangle of its parent: a text view the user drags,
 * a rotate handle and an edit handle. The host assigns bounds and calls setDraft; refreshFromDraft
 * copies text, color, alpha, size and rotation from the draft, then posts centerOnBounds so the
 * new layout is measured before the text is placed. Placing moves this whole layout through x and
 * y, clamped so the text stays inside bounds, and updateRatios turns that position back into 0..1
 * center ratios for the WatermarkHost callback. The touch listeners share the public gesture
 * fields and angleFromCenter.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import app.ui.click.DispatchingClickListener
import com.zentania.wbgsjwd.databinding.ViewWatermarkEditorOverlayBinding
import host.WatermarkHost

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

class WatermarkEditorOverlayView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    
    val binding = ViewWatermarkEditorOverlayBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lies in the parent's coordinate space, the same as this view's x and y; while its width or
     * height is zero, text sizing and centering are skipped and updateRatios keeps the draft's
     * ratios.
     */
    val bounds = RectF()
    /**
     * Replaced whole by setDraft or by a rotated copy; its center ratios and rotation drive
     * placement.
     */
    private var draft = WatermarkDraft()
    /**
     * While null, updateRatios reports nothing, though the view still moves.
     */
    var callback: WatermarkHost? = null

    // Gesture state of WatermarkTouchListener's drag (kind 0) and rotate (kind 1).
    var dragStartX = 0f
    var dragStartY = 0f
    var dragStartViewX = 0f
    var dragStartViewY = 0f
    var rotateStartAngle = 0f
    var rotateStartRotation = 0f

    init {
        // Lets the handles and the moved text draw past this layout's edges and padding.
        clipChildren = false
        clipToPadding = false
        // Starts hidden; setDraft only schedules an extra recentering once the view is visible.
        visibility = GONE

        binding.ivEditHandle.setOnClickListener(DispatchingClickListener(8, this))

        binding.tvWatermarkText.setOnTouchListener(WatermarkTouchListener(0, this))
        binding.ivRotateHandle.setOnTouchListener(WatermarkTouchListener(1, this))
    }

    fun setDraft(d: WatermarkDraft) {
        draft = d
        refreshFromDraft()
        if (visibility == VISIBLE) {
            post { centerOnBounds() }
        }
    }

    fun refreshFromDraft() {
        binding.tvWatermarkText.text = draft.text.ifBlank { "添加水印" }
        binding.tvWatermarkText.setTextColor(draft.textColor)
        // Maps the draft's 0..255 alpha to the view's 0..1 range, so 128 gives about 0.5.
        binding.tvWatermarkText.alpha = draft.alpha / 255f
        // Tile mode has no single rotatable mark, so the rotate handle is hidden there.
        binding.ivRotateHandle.isVisible = !draft.isTileMode
        rotation = draft.rotationDegrees

        if (bounds.width() > 0f) {
            // Example: bounds 1080 px wide with textSizeRatio 0.04 gives 43.2 px; a ratio of 0.005
            // gives 5.4 px, which is raised to the 12 dp floor (36 px at density 3).
            val min = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics)
            val size = (bounds.width() * draft.textSizeRatio).coerceAtLeast(min)
            binding.tvWatermarkText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        // Posted so the text view is laid out with its new text and size before centerOnBounds
        // reads its left and width.
        post { centerOnBounds() }
    }

    fun centerOnBounds() {
        if (bounds.width() <= 0f || bounds.height() <= 0f) return
        // The current center is in this layout's coordinates and the target in the parent's, so
        // their difference is the x and y that put the text center on the target.
        val currentCenterX = binding.tvWatermarkText.left + binding.tvWatermarkText.width / 2f
        val currentCenterY = binding.tvWatermarkText.top + binding.tvWatermarkText.height / 2f
        val targetCenterX = bounds.left + bounds.width() * draft.centerXRatio
        val targetCenterY = bounds.top + bounds.height() * draft.centerYRatio
        moveWatermark(targetCenterX - currentCenterX, targetCenterY - currentCenterY, false)
    }

    fun moveWatermark(targetX: Float, targetY: Float, updateDraft: Boolean) {
        // Example: bounds 100..900 and a text view spanning 20..220 give x in 80..680, keeping the
        // text edges inside bounds; when the text is wider than bounds the limits swap, so min and
        // max keep coerceIn from throwing.
        val minX = bounds.left - binding.tvWatermarkText.left
        val maxX = bounds.right - binding.tvWatermarkText.right
        val minY = bounds.top - binding.tvWatermarkText.top
        val maxY = bounds.bottom - binding.tvWatermarkText.bottom
        x = targetX.coerceIn(min(minX, maxX), max(minX, maxX))
        y = targetY.coerceIn(min(minY, maxY), max(minY, maxY))
        // updateDraft is forwarded as the fromUser flag of the center report.
        updateRatios(updateDraft)
    }

    /**
     * This works in screen coordinates to match rawX/rawY. The result is in -180..180 degrees,
     * with 0 pointing right and positive going clockwise, since screen y runs downward. The text's
     * screen location is its turned top-left corner, so the half size is turned by the rotation too.
     */
    fun angleFromCenter(rawX: Float, rawY: Float): Float {
        val location = IntArray(2)
        binding.tvWatermarkText.getLocationOnScreen(location)
        val radians = Math.toRadians(rotation.toDouble())
        val halfWidth = binding.tvWatermarkText.width / 2f
        val halfHeight = binding.tvWatermarkText.height / 2f
        val centerX = location[0] + (halfWidth * cos(radians) - halfHeight * sin(radians)).toFloat()
        // Example: at 90 degrees with half sizes 50 by 20, the center lies at (-20, 50) from the
        // reported corner.
        val centerY = location[1] + (halfWidth * sin(radians) + halfHeight * cos(radians)).toFloat()
        return Math.toDegrees(atan2((rawY - centerY).toDouble(), (rawX - centerX).toDouble())).toFloat()
    }

    @SuppressLint("ClickableViewAccessibility")
    private inner class DragTouchListener : OnTouchListener {
        private var lastX = 0f
        private var lastY = 0f
        
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Moving by the raw delta since the previous event lets the clamp in
                    // moveWatermark stop the text at the edge without it jumping once the finger
                    // comes back.
                    moveWatermark(x + event.rawX - lastX, y + event.rawY - lastY, false)
                    lastX = event.rawX
                    lastY = event.rawY
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    updateRatios(true)
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    false
                }

                else -> false
            }
        }
    }

    // Reports the watermark center as a 0..1 ratio of the bounds
    private fun updateRatios(fromUser: Boolean) {
        val callback = callback ?: return
        val currentX = x
        val currentY = y
        // Example: bounds.left 100 and width 800, x 300, text left 10 and width 180 give (300 + 10
        // + 90 - 100) / 800 = 0.375.
        val centerX = if (bounds.width() <= 0f) draft.centerXRatio else
            ((currentX + binding.tvWatermarkText.left + binding.tvWatermarkText.width / 2f - bounds.left) / bounds.width())
                .coerceIn(0f, 1f)
        val centerY = if (bounds.height() <= 0f) draft.centerYRatio else
            ((currentY + binding.tvWatermarkText.top + binding.tvWatermarkText.height / 2f - bounds.top) / bounds.height())
                .coerceIn(0f, 1f)
        callback.onCenterChanged(centerX, centerY, fromUser)
    }

    @SuppressLint("ClickableViewAccessibility")
    private inner class RotateTouchListener : OnTouchListener {
        private var dragStartX = 0f
        private var dragStartY = 0f
        private var rotationStart = 0f
        private val touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
        
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dragStartX = event.rawX
                    dragStartY = event.rawY
                    // Stores the pointer angle minus the current rotation; with rotation 30 and
                    // the pointer at 100 degrees the offset is 70, so a later pointer angle of 130
                    // yields rotation 60.
                    rotationStart = angleFromCenter(event.rawX, event.rawY) - rotation
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = event.rawX - dragStartX
                    val dy = event.rawY - dragStartY
                    // The 8 dp slop is measured from the down point, so a tap that barely moves
                    // leaves the rotation unchanged.
                    if (kotlin.math.sqrt((dx.pow(2) + dy.pow(2)).toDouble()).toFloat() >= touchSlop) {
                        // The draft is replaced by a copy with the new rotation.
                        draft = draft.copy(rotationDegrees = angleFromCenter(event.rawX, event.rawY) - rotationStart)
                        refreshFromDraft()
                    }
                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // After rotating, the center ratios are reported with fromUser false.
                    updateRatios(false)
                    v.parent.requestDisallowInterceptTouchEvent(false)
                    false
                }

                else -> false
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
