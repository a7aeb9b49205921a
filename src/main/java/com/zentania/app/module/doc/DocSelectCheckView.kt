/*
 * Draws its whole look in onDraw from the single isChecked flag, so setChecked only has to store
 * the flag, optionally pop the view and invalidate.
 */
package com.zentania.app.module.doc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Round check mark of a record row and of "select all": a grey ring, or a filled blue disc when
 * checked.
 */
class DocSelectCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Writable only through setChecked, which always redraws after the change.
     */
    var isChecked = false
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
        // The pop starts at 80% size and grows back to full size in 150 ms; without it, the new
        // state just redraws.
        if (animate) {
            scaleX = 0.8f
            scaleY = 0.8f
            animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Half of the 3 px stroke lies outside the radius, so 2 px are taken off to keep the ring
        // inside the view; a 48 by 40 view gives 40 / 2 - 2 = 18.
        val radius = minOf(width, height) / 2f - 2f
        paint.style = if (isChecked) Paint.Style.FILL else Paint.Style.STROKE
        paint.strokeWidth = 3f
        paint.color = if (isChecked) Color.parseColor("#2F6BFF") else Color.parseColor("#BBBBBB")
        canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
