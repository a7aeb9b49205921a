/*
 * Horizontally scrolling tab strip: one frame holds a row of text tabs plus a thin indicator
 * anchored at its bottom-start, so tab positions and indicator x share coordinates and scroll
 * together. setTabs rebuilds the row, layoutTabs chooses between equal-share tabs and measured,
 * scrollable tabs, and setSelectedTab restyles the tabs and then, on a posted runnable, moves the
 * indicator, scrolls the tab into view and optionally notifies the listener. Width changes re-run
 * layout and reselect silently. Posting matters because tab left and width are only valid after a
 * layout pass.
 */
package com.zentania.app.module.doc

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zentania.wbgsjwd.R
import app.resources.DrawableIds

/**
 * 文档分类横向居中滚动条。
 */
class DocTabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

    /**
     * Each dp size is converted once at construction with the display density, truncated toward
     * zero.
     */
    private val tabHeight = 52.dpToPx()
    private val minTabWidth = 54.dpToPx()
    private val tabTextPadding = 10.dpToPx()
    private val tabPadding = 6.dpToPx()
    @JvmField val indicatorWidth = 15.dpToPx()
    private val indicatorHeight = 3.dpToPx()
    private val indicatorBottomMargin = 3.dpToPx()
    @JvmField val indicatorStretch = 0.28f

    private val indicatorContainer = FrameLayout(context)
    private val tabContainer = LinearLayout(context)
    private val indicator = View(context)
    @JvmField val tabs = arrayListOf<TabItem>()

    /**
     * May be set while no tabs exist; setSelectedTab then only stores it, and the later reselect
     * applies it.
     */
    @JvmField var selectedIndex = DEFAULT_INDEX
    private var fitTabs = true
    @JvmField var onTabSelectedListener: ((Int) -> Unit)? = null
    @JvmField var scrollAnimator: ValueAnimator? = null
    @JvmField var scrollLocked = false

    init {
        tabContainer.orientation = LinearLayout.HORIZONTAL
        tabContainer.gravity = Gravity.CENTER_VERTICAL
        indicator.background = ContextCompat.getDrawable(context, DrawableIds.shape_doc_tab_indicator_black)
        isHorizontalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        clipToPadding = false
        // Fill-viewport lets the container stretch to the viewport in fit mode, while
        // clipToPadding off keeps content visible inside the side padding.
        isFillViewport = true
        setPadding(tabPadding, 0, tabPadding, 0)

        indicatorContainer.addView(tabContainer, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            tabHeight
        ))
        indicatorContainer.addView(indicator, FrameLayout.LayoutParams(
            indicatorWidth,
            indicatorHeight,
            Gravity.START or Gravity.BOTTOM
        ).apply {
            bottomMargin = indicatorBottomMargin
        })
        addView(indicatorContainer, LayoutParams(LayoutParams.MATCH_PARENT, tabHeight))
    }

    fun setOnTabSelectedListener(onSelected: ((Int) -> Unit)?) {
        onTabSelectedListener = onSelected
    }

    /** One tab per title, each a centred text in a frame; a tap hands its index to the listener. */
    fun setTabs(titles: List<String>) {
        // Clearing views and items together keeps tab indices aligned with child order, which the
        // click index and tabCenterX rely on.
        tabContainer.removeAllViews()
        tabs.clear()
        titles.forEachIndexed { index, title ->
            val textView = AppCompatTextView(context).apply { text = title; textSize = 15f }
            val rootView = FrameLayout(context).apply { setOnClickListener(DocTabClickListener(this@DocTabLayoutView, index, 0)) }
            rootView.addView(textView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            tabContainer.addView(rootView)
            tabs.add(TabItem(rootView, textView, title))
        }
        post(DocTabLayoutRefresher(this, 0))
    }

    fun selectTab(index: Int, notify: Boolean) = setSelectedTab(index, false, notify)

    fun setSelectedTab(position: Int, animated: Boolean, notify: Boolean) {
        // No views exist to style or place yet, so the request is only remembered.
        if (tabs.isEmpty()) {
            selectedIndex = position
            return
        }

        // Clamped from above only, e.g. position 7 with 5 tabs becomes 4.
        val targetIndex = position.coerceAtMost(tabs.lastIndex)
        val oldIndex = selectedIndex
        // Same tab: restyle and re-centre without animating or notifying, which is the path
        // onSizeChanged takes.
        if (oldIndex == targetIndex) {
            updateTabStyles()
            post { scrollToTab(targetIndex, animated) }
            return
        }

        selectedIndex = targetIndex
        updateTabStyles()
        // Runs after the pending layout so tab bounds are current, and the listener is called
        // after the indicator and scroll have been started.
        post {
            animateIndicator(oldIndex, targetIndex, animated)
            scrollToTab(targetIndex, animated)
            if (notify) onTabSelectedListener?.invoke(selectedIndex)
        }
    }

    fun layoutTabs() {
        if (width <= 0 || tabs.isEmpty()) return

        // Example: width 360 and padding 12 each give 336; with 4 tabs the equal share is 84, so
        // widths 70, 84, 60, 80 (sum 294) fit, but 100, 60, 60, 60 fit in total yet not evenly, so
        // measured widths and scrolling are used.
        val contentWidth = width - paddingLeft - paddingRight
        val textWidths = tabs.map { tab ->
            (tab.textView.paint.measureText(tab.title).toInt() + tabTextPadding * 2).coerceAtLeast(minTabWidth)
        }
        val contentFits = textWidths.sum() <= contentWidth
        val equalFitWidth = contentWidth / tabs.size
        // Tabs share the width evenly only if none needs more than an equal share
        val shouldFit = contentFits && textWidths.none { it > equalFitWidth }

        fitTabs = shouldFit
        (indicatorContainer.layoutParams as LayoutParams).apply {
            // In fit mode both containers match the viewport; otherwise they wrap the summed tab
            // widths so the scroll view has something to scroll.
            width = if (fitTabs) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            height = tabHeight
        }.also { indicatorContainer.layoutParams = it }
        (tabContainer.layoutParams as FrameLayout.LayoutParams).apply {
            width = if (fitTabs) FrameLayout.LayoutParams.MATCH_PARENT else FrameLayout.LayoutParams.WRAP_CONTENT
            height = tabHeight
        }.also { tabContainer.layoutParams = it }

        tabs.forEachIndexed { index, tab ->
            tab.rootView.layoutParams = LinearLayout.LayoutParams(
                if (fitTabs) 0 else LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                if (fitTabs) {
                    weight = 1f
                } else {
                    width = textWidths[index]
                }
            }
        }
        indicatorContainer.requestLayout()
    }

    private fun animateIndicator(oldIndex: Int, newIndex: Int, animated: Boolean) {
        // Both ends are indicatorWidth wide and centred on their tabs; a missing index counts as
        // centre 0.
        val oldLeft = tabCenterX(oldIndex) - indicatorWidth / 2f
        val oldRight = oldLeft + indicatorWidth
        val newLeft = tabCenterX(newIndex) - indicatorWidth / 2f
        val newRight = newLeft + indicatorWidth
        if (!animated) {
            updateIndicator(newLeft, newRight)
            return
        }

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 220
            interpolator = AccelerateDecelerateInterpolator()
            // Example: left moving from 20 to 120 is at 70 when the fraction is 0.5.
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                updateIndicator(
                    start = lerp(oldLeft, newLeft, fraction),
                    end = lerp(oldRight, newRight, fraction)
                )
            }
            start()
        }
    }

    fun updateIndicator(start: Float, end: Float) {
        val params = (indicator.layoutParams as FrameLayout.LayoutParams).apply {
            // Never narrower than indicatorWidth, so during a slide between equal-width ends it
            // keeps that width.
            width = (end - start).toInt().coerceAtLeast(indicatorWidth)
        }
        indicator.layoutParams = params
        indicator.x = start
    }

    private fun scrollToTab(index: Int, animated: Boolean) {
        val tab = tabs.getOrNull(index) ?: return
        val tabView = tab.rootView
        val centerX = tabView.left.toFloat() + tabView.width / 2f
        val halfIndicatorWidth = indicatorWidth / 2f
        // Snaps the indicator under the target tab's centre using its current bounds.
        updateIndicator(centerX - halfIndicatorWidth, halfIndicatorWidth + centerX)
        if (fitTabs) {
            // Nothing overflows in fit mode, so the scroll resets to the start.
            scrollTo(0, 0)
        } else {
            scrollToCenter(centerX, animated)
        }
    }

    fun scrollToCenter(centerX: Float, animated: Boolean) {
        // Example: container 800 and viewport 360 allow at most 440; centre 700 gives 700 − 180 =
        // 520, clamped to 440.
        val maxScrollX = (indicatorContainer.width - width).coerceAtLeast(0)
        val targetScrollX = (centerX - width / 2f)
            .toInt()
            .coerceAtMost(maxScrollX)
        if (animated) {
            smoothScrollTo(targetScrollX, 0)
        } else {
            scrollTo(targetScrollX, 0)
        }
    }

    private fun tabCenterX(index: Int): Float {
        // Falls back to 0 so an out-of-range old index slides from the frame start.
        return tabs.getOrNull(index)?.let { tab ->
            tab.rootView.left.toFloat() + tab.rootView.width / 2f
        } ?: 0f
    }

    fun updateTabStyles() {
        tabs.forEachIndexed { index, tab ->
            val selected = index == selectedIndex
            tab.textView.setTextColor(
                ContextCompat.getColor(context, if (selected) R.color.color_11 else R.color.color_99)
            )
            tab.textView.typeface = if (selected) {
                android.graphics.Typeface.DEFAULT_BOLD
            } else {
                android.graphics.Typeface.DEFAULT
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only width affects the fit decision; posting lets the new size settle, and reselecting
        // the same index takes the restyle-and-recentre path without notifying.
        if (w != oldw) {
            post {
                layoutTabs()
                setSelectedTab(selectedIndex, animated = false, notify = false)
            }
        }
    }

    /**
     * Example: 15 dp at density 2.75 is 41.25, truncated to 41 px.
     */
    private fun Int.dpToPx(): Int {
        return (this * resources.displayMetrics.density).toInt()
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Fraction 0 gives start, 1 gives end, values between scale linearly.
         */
        @JvmStatic fun lerp(start: Float, end: Float, fraction: Float): Float = start + (end - start) * fraction
    }
}
