/*
 * Runnable that moves a DocTabLayoutView to a new tab, either at once through selectTab or by
 * animating the indicator over 500 ms from the old tab to the new one. Any animator already stored
 * in the layout is cancelled first. The new animator is stored back in scrollAnimator, so later
 * tasks and page scrolls can cancel it. The animator's update listener gets both edge pairs and
 * the direction, and its other listener gets toPosition and notify.
 */
package com.zentania.app.module.doc;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class DocTabScrollTask implements Runnable {
    public final DocTabLayoutView tabLayout;
    /**
     * True animates the indicator; false jumps straight to toPosition.
     */
    public final boolean smooth;
    public final int fromPosition;
    public final int toPosition;
    /**
     * Passed on unchanged to selectTab or to the animator listener.
     */
    public final boolean notify;

    public DocTabScrollTask(DocTabLayoutView docTabLayoutView, boolean smooth, int fromPosition, int toPosition, boolean notify) {
        this.tabLayout = docTabLayoutView;
        this.smooth = smooth;
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;
        this.notify = notify;
    }

    @Override
    public final void run() {
        DocTabLayoutView tabLayout = this.tabLayout;
        ValueAnimator runningAnimator = tabLayout.scrollAnimator;
        // Cancelling first stops two animators from driving the indicator at once. The field is
        // cleared even when nothing was running.
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }
        tabLayout.scrollAnimator = null;
        boolean smooth = this.smooth;
        int toPosition = this.toPosition;
        boolean notify = this.notify;
        if (smooth) {
            ArrayList tabs = tabLayout.tabs;
            int fromPosition = this.fromPosition;
            // getOrNull returns null for an index outside the tab list, and then the task does
            // nothing at all: it neither animates nor selects.
            TabItem fromTab = (TabItem) CollectionsKt.getOrNull(tabs, fromPosition);
            if (fromTab != null) {
                View fromView = fromTab.rootView;
                TabItem toTab = (TabItem) CollectionsKt.getOrNull(tabs, toPosition);
                if (toTab != null) {
                    View toView = toTab.rootView;
                    // A center of left plus half width, such as left 120 and width 80 giving 160,
                    // becomes an indicator span from 160 minus to 160 plus half of indicatorWidth.
                    float fromCenter = fromView.getLeft() + (fromView.getWidth() / 2.0f);
                    float toCenter = toView.getLeft() + (toView.getWidth() / 2.0f);
                    float halfWidth = tabLayout.indicatorWidth / 2.0f;
                    float fromStart = fromCenter - halfWidth;
                    float fromEnd = fromCenter + halfWidth;
                    float toStart = toCenter - halfWidth;
                    float toEnd = toCenter + halfWidth;
                    // Equal positions count as not forward.
                    boolean forward = toPosition > fromPosition;
                    // The animator runs its value from 0 to 1, so the update listener receives
                    // fractions to blend the from and to edges.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(500L);
                    animator.addUpdateListener(new TabIndicatorUpdateListener(forward, tabLayout, fromEnd, toEnd, fromStart, toStart));
                    animator.addListener(new TabIndicatorAnimatorListener(tabLayout, toPosition, notify));
                    animator.start();
                    tabLayout.scrollAnimator = animator;
                }
            }
        } else {
            tabLayout.selectTab(toPosition, notify);
        }
    }
}
