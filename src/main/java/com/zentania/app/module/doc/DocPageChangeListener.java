/*
 * Keeps the fragment's tab strip in step with its ViewPager2. While a page is dragged, it slides
 * and stretches the strip's indicator between the two tab centers and scrolls the strip. When a
 * page is selected, it marks that tab and tells the view model which DocTabType is shown. It
 * cancels and clears the layout's scrollAnimator on every scroll, so paging by hand overrides any
 * animated tab change in progress.
 */
package com.zentania.app.module.doc;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;


import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class DocPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DocFragment fragment;

    public DocPageChangeListener(DocFragment docFragment) {
        this.fragment = docFragment;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        DocTabLayoutView docTabLayout = this.fragment.getBinding().docTabLayout;
        ArrayList tabs = docTabLayout.tabs;
        // An empty tab list skips everything, since the indexing below needs at least one tab.
        if (!tabs.isEmpty()) {
            ValueAnimator scrollAnimator = docTabLayout.scrollAnimator;
            if (scrollAnimator != null) {
                scrollAnimator.cancel();
            }
            docTabLayout.scrollAnimator = null;
            // Both indices are clamped to the last tab. On the final page current equals next,
            // which sends control to the plain selectTab branch.
            int current = RangesKt.coerceAtMost(position, CollectionsKt.getLastIndex(tabs));
            int next = RangesKt.coerceAtMost(current + 1, CollectionsKt.getLastIndex(tabs));
            // Interpolates only when a next tab exists and the offset is positive; an offset of 0
            // means the pager rests exactly on a page.
            if (current != next && !(positionOffset <= 0.0F)) {
                View currentView = ((TabItem) tabs.get(current)).rootView;
                View nextView = ((TabItem) tabs.get(next)).rootView;
                float currentLeft = currentView.getLeft();
                float currentCenter = currentView.getWidth() / 2.0F + currentLeft;
                float nextLeft = nextView.getLeft();
                float nextCenter = nextView.getWidth() / 2.0F + nextLeft;
                // Each tab center is its left edge plus half its width, so left 80 and width 40
                // give 100.
                float center = DocTabLayoutView.lerp(currentCenter, nextCenter, positionOffset);
                float indicatorWidth = docTabLayout.indicatorWidth;
                // The indicator is widest halfway between two pages and back to its normal width at either page.
                float halfWidth = DocTabLayoutView.lerp(indicatorWidth, Math.abs(nextCenter - currentCenter) * docTabLayout.indicatorStretch + indicatorWidth,
                        RangesKt.coerceIn(1.0F - Math.abs(positionOffset - 0.5F) * 2.0F, 0.0F, 1.0F)) / 2.0F;
                // The blend fraction 1 - abs(offset - 0.5) * 2 is 0 at offsets 0 and 1 and 1 at
                // 0.5, and an offset of 0.25 gives 0.5. The stretched width adds the distance
                // between centers times indicatorStretch to indicatorWidth.
                docTabLayout.updateIndicator(center - halfWidth, halfWidth + center);
                // While scrollLocked is set, the indicator still moves but the strip does not
                // scroll to follow it.
                if (!docTabLayout.scrollLocked) {
                    docTabLayout.scrollToCenter(center, false);
                }
            } else {
                // At rest, or on the last page, the indicator snaps back to selectedIndex with
                // notify false.
                docTabLayout.selectTab(docTabLayout.selectedIndex, false);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        DocFragment fragment = this.fragment;
        // selectedTabIndex holds a tab requested by the fragment. A match tells setSelectedTab
        // that this selection was expected, and clearing it right after makes the match count
        // once.
        Integer pendingIndex = fragment.selectedTabIndex;
        boolean isPending = pendingIndex != null && pendingIndex.intValue() == position;
        fragment.getBinding().docTabLayout.setSelectedTab(position, true, isPending);
        fragment.selectedTabIndex = null;
        // Position is mapped to DocTabType by declaration order, so the pager's page order must
        // match the order of DocTabType's entries.
        fragment.getViewModel().selectTabIfNeeded(DocTabType.getEntries().get(position));
    }
}
