/*
 * Handles touches in three ways, chosen by kind. Kind 0 drags the watermark overlay, kind 1
 * rotates it, and any other value handles taps on the fragment's preview to open or close the
 * editor. The target is cast to the type that kind expects, so a mismatched pair throws
 * ClassCastException on the first touch. The drag and rotate modes block parent interception from
 * DOWN until UP or CANCEL. During MOVE they report changes as not final, and only on release do
 * they commit with updateDraft or the final flag set to true.
 */
package com.zentania.wbgsjwd.module.tools.watermark

import android.view.MotionEvent
import android.view.View

class WatermarkTouchListener(private val kind: Int, private val target: Any) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        when (this.kind) {
            // Every drag position is the view's position at DOWN plus the finger's raw travel. For
            // example, a view at x=100 whose touch moves from rawX 300 to 340 is sent to x=140.
            0 -> {
                val overlayView = this.target as WatermarkEditorOverlayView
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        overlayView.parent.requestDisallowInterceptTouchEvent(true)
                        overlayView.dragStartX = motionEvent.rawX
                        overlayView.dragStartY = motionEvent.rawY
                        // The view's start x and y are kept as well. Raw
                        // coordinates keep offsets stable while the view itself moves.
                        overlayView.dragStartViewX = overlayView.x
                        overlayView.dragStartViewY = overlayView.y
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        overlayView.moveWatermark(
                            targetX = overlayView.dragStartViewX + (motionEvent.rawX - overlayView.dragStartX),
                            targetY = overlayView.dragStartViewY + (motionEvent.rawY - overlayView.dragStartY),
                            updateDraft = false
                        )
                        return true
                    }
                    // CANCEL commits the same way as UP, so an interrupted drag still stores where
                    // the view ended.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        overlayView.moveWatermark(overlayView.x, overlayView.y, updateDraft = true)
                        overlayView.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                    else -> return false
                }
            }
            // Rotation follows the change in the touch angle around the view's centre since DOWN,
            // added to the rotation the view had then.
            1 -> {
                val overlayView = this.target as WatermarkEditorOverlayView
                when (motionEvent.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        overlayView.parent.requestDisallowInterceptTouchEvent(true)
                        // rotateStartAngle holds the touch angle at DOWN, and rotateStartRotation
                        // holds the view rotation at that moment.
                        overlayView.rotateStartAngle = overlayView.angleFromCenter(motionEvent.rawX, motionEvent.rawY)
                        overlayView.rotateStartRotation = overlayView.rotation
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val currentAngle = overlayView.angleFromCenter(motionEvent.rawX, motionEvent.rawY)
                        var rotation =
                            overlayView.rotateStartRotation + (currentAngle - overlayView.rotateStartAngle)
                        // Kotlin's % keeps the dividend's sign, so the result lies in (-360, 360),
                        // and one adjustment brings it into [-180, 180]. For example, a start
                        // rotation of 170 with a start angle of 10 and a current angle of 40 gives
                        // 200, which becomes -160.
                        rotation %= 360f
                        if (rotation > 180f) rotation -= 360f
                        if (rotation < -180f) rotation += 360f
                        overlayView.rotation = rotation
                        // Reports with final=false while the finger moves. The release handler
                        // reports the same rotation again with true.
                        overlayView.callback?.onRotationChanged(rotation, false)
                        return true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        overlayView.callback?.onRotationChanged(overlayView.rotation, true)
                        overlayView.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                    else -> return false
                }
            }
            else -> {
                // This branch reads motionEvent.x and y, not raw coordinates, and compares them
                // with the editor's and preview's positions.
                val fragment = this.target as WaterMarkerFragment
                val x = motionEvent.x
                val y = motionEvent.y
                // Only DOWN is acted on. Every other action returns false.
                if (motionEvent.actionMasked != MotionEvent.ACTION_DOWN) {
                    return false
                }

                val binding = fragment.binding
                // A tap while the palette shows only closes it.
                if (binding.paletteOverlay.visibility == View.VISIBLE) {
                    fragment.dismissPalette()
                    return true
                }

                // Without preview bounds the tap is left unconsumed.
                val bounds = fragment.getPreviewBounds() ?: return false
                val editorView = binding.watermarkEditorView

                // 如果正在编辑，且点击在 editor 外部，则关闭 editor
                if (editorView.visibility == View.VISIBLE) {
                    val isInside = x >= editorView.x &&
                            x <= editorView.x + editorView.width &&
                            y >= editorView.y &&
                            y <= editorView.y + editorView.height

                    // The stored centre is set again with preview=true only to launch a render of
                    // the draft once the editor is hidden.
                    if (!isInside) {
                        editorView.visibility = View.GONE
                        val viewModel = fragment.viewModel
                        val draft = viewModel.copyDraft()
                        viewModel.setCenter(draft.centerXRatio, draft.centerYRatio, preview = true)
                        return true
                    }
                }

                // 如果没在编辑，且点击在预览区域内，则打开 editor
                if (editorView.visibility != View.VISIBLE && bounds.contains(x, y)) {
                    // The tap becomes a fraction of the preview. For example, with left=100,
                    // width=400 and x=300, the ratio is 0.5. The clamp covers taps on the bounds'
                    // edge.
                    val xRatio = ((x - bounds.left) / bounds.width()).coerceIn(0f, 1f)
                    val yRatio = ((y - bounds.top) / bounds.height()).coerceIn(0f, 1f)

                    // preview=false, so no render is launched here.
                    fragment.viewModel.setCenter(xRatio, yRatio, preview = false)
                    fragment.updateEditorBounds()

                    // The copy is taken after setCenter, so the editor starts from the tapped
                    // centre.
                    editorView.setDraft(fragment.viewModel.copyDraft())
                    editorView.visibility = View.VISIBLE
                    editorView.refreshFromDraft()
                    val recenterTask = WatermarkOverlayTask(editorView, 3)
                    // Posted rather than run now, so it runs on a later main-thread pass, after
                    // the view has been made visible.
                    editorView.post(recenterTask)

                    return true
                }

                // Reached by a tap inside the open editor, or by a tap outside the preview while
                // the editor is closed.
                return false
            }
        }
    }
}
