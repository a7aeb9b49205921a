/*
 * Stand-in for the web page loading bar of a UI library no registry serves: its state TAG (2 while
 * finishing) and its current progress mCurrentProgress (0..100), read by VisibilityAnimatorListener
 * kind 3.
 */
package me.jingbin.progress

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WebProgress(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField var TAG = 0
    @JvmField var mCurrentProgress = 0f
}
