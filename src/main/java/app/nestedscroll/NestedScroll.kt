/*
 * Holds plain scroll state: headerOffset and currentScroll are set from outside, and only
 * scrollContentBy keeps a value inside its range.
 */
package app.nestedscroll

import android.content.Context
import android.view.View

/** Header of a NestedScrollLayout. */
class NestedScrollHeader

/** Scroll indicator beside a NestedScrollLayout; MultiTaskRunnable kind 9 redraws it. */
class NestedScrollIndicator(context: Context) : View(context)

/**
 * A header and footer around a scrollable child; MultiTaskRunnable kind 8 moves scroll between the
 * child's content and the header offset.
 */
class NestedScrollLayout(val headerView: View?, val footerView: View?, val scrollableChild: NestedScrollLayout?) {
    var headerOffset = 0
    var currentScroll = 0
    var scrollOffsetRange = 0

    /**
     * The header's measured height, or 0 when there is no header.
     */
    fun getContainerHeaderOffsetRange() = headerView?.height ?: 0

    fun updateHeaderOffset(offset: Int) {
        headerOffset = offset
    }

    // Clamped to 0..scrollOffsetRange, so Int.MIN_VALUE / Int.MAX_VALUE scroll to the start / end.
    fun scrollContentBy(dy: Int) {
        // E.g. at 10 with a range of 50, dy 70 gives 50 and dy -30 gives 0; the range must not be
        // negative, since coerceIn then throws.
        currentScroll = (currentScroll.toLong() + dy).coerceIn(0L, scrollOffsetRange.toLong()).toInt()
    }
}
