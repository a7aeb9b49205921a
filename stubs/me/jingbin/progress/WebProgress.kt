/*
 * Stand-in for the web page loading bar of a UI library no registry serves: its state f (2 while
 * finishing) and its current progress h (0..100), read by VisibilityAnimatorListener kind 3.
 */
package me.jingbin.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WebProgress(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField var f = 0
    @JvmField var h = 0f
}
