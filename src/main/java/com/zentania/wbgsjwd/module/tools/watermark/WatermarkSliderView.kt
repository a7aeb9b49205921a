/*
 * Draws a horizontal 0..100 slider with a rounded track, filled up to a ring-shaped thumb with a
 * shadow, and maps touches along the track to a progress value. Touches and setProgress both go
 * through updateProgress, which clamps, ignores unchanged values, redraws and tells the
 * OnValueChangeListener whether the user made the change. Drawing and progressForX use the same
 * span, from paddingLeft + thumbRadius to width - paddingRight - thumbRadius, so the thumb stays
 * fully inside the view and its center follows the finger.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.zentania.wbgsjwd.R

import kotlin.math.max
import kotlin.math.roundToInt

class WatermarkSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Always kept in 0..100 by updateProgress.
     */
    private var progress = 0
    private val trackRect = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progressListener: OnValueChangeListener? = null
    private val activeColor = ContextCompat.getColor(context, R.color.color_primary)
    private val inactiveColor = 0xFFE9E9EE.toInt()
    private val thumbColor = ContextCompat.getColor(context, R.color.color_primary)
    private val shadowColor = 0x14000000
    private val trackHeight = dpToPx(3f)
    private val thumbRadius = dpToPx(9f)
    private val strokeWidth = dpToPx(2f)
    private val minHeight = dpToPx(30f)

    init {
        isClickable = true
        isFocusable = true
        // Shadow layers on shapes such as the thumb circle need software rendering on
        // hardware-accelerated canvases before API 28.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Example at density 2: the 30 dp minimum is 60 px against an 18 dp (36 px) thumb
        // diameter, so the desired height is 60 px plus vertical padding, then resolved against
        // the parent's spec.
        val desiredHeight = max(minHeight.roundToInt(), (thumbRadius * 2).roundToInt()) +
            paddingTop + paddingBottom
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn when padding leaves no horizontal room.
        if (width <= paddingLeft + paddingRight) return
        val centerY = height / 2f
        val left = paddingLeft + thumbRadius
        val right = width - paddingRight - thumbRadius
        val half = trackHeight / 2f
        // Example: width 400 with no padding and an 18 px thumb radius gives a span of 18..382, so
        // progress 50 puts the thumb at 200.
        val thumbX = left + (right - left) * progress / 100f

        trackRect.set(left, centerY - half, right, centerY + half)
        paint.style = Paint.Style.FILL
        paint.color = inactiveColor
        paint.clearShadowLayer()
        canvas.drawRoundRect(trackRect, half, half, paint)

        // Reuses the same rectangle, cut at the thumb, to paint the active part over the inactive
        // track.
        trackRect.right = thumbX
        paint.color = activeColor
        canvas.drawRoundRect(trackRect, half, half, paint)

        paint.color = activeColor
        paint.setShadowLayer(dpToPx(1f), 0f, dpToPx(1f), shadowColor)
        canvas.drawCircle(thumbX, centerY, thumbRadius, paint)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = thumbColor
        paint.clearShadowLayer()
        // Insetting by half the stroke width keeps the ring's outer edge at thumbRadius.
        canvas.drawCircle(thumbX, centerY, thumbRadius - strokeWidth / 2f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag once it starts on the slider.
                parent.requestDisallowInterceptTouchEvent(true)
                updateProgress(progressForX(event.x), true)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                updateProgress(progressForX(event.x), true)
                return true
            }
            MotionEvent.ACTION_UP -> {
                updateProgress(progressForX(event.x), true)
                parent.requestDisallowInterceptTouchEvent(false)
                // Release counts as a click so accessibility services see it; cancel only releases
                // the parent and leaves progress as it was.
                performClick()
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    /**
     * Programmatic changes reach the listener with fromUser false, and only when the clamped value
     * differs from the current one.
     */
    fun setProgress(value: Int) = updateProgress(value, false)

    fun setOnProgressChangeListener(listener: OnValueChangeListener?) {
        progressListener = listener
    }

    fun getProgress() = progress

    private fun progressForX(x: Float): Int {
        val left = paddingLeft + thumbRadius
        val right = width - paddingRight - thumbRadius
        // With no usable span, any touch maps to 0.
        if (right <= left) return 0
        // Example: with the span 18..382, x 200 gives 182 / 364 = 0.5, so 50; touches left or
        // right of the track clamp to 0 or 100.
        return (((x - left) / (right - left)).coerceIn(0f, 1f) * 100).roundToInt()
    }

    private fun updateProgress(value: Int, fromUser: Boolean) {
        val next = value.coerceIn(0, 100)
        // Repeated move events at the same value neither redraw nor notify the listener.
        if (progress == next) return
        progress = next
        invalidate()
        progressListener?.onValueChanged(progress, fromUser)
    }

    private fun dpToPx(value: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        resources.displayMetrics
    )
}
