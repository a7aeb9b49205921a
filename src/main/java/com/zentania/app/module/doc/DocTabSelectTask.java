/*
 * Runnable that cancels and clears any running indicator animation and then selects position with
 * the given notify flag. This keeps an older animation from moving the indicator after this
 * selection.
 */
package com.zentania.app.module.doc;

import android.animation.ValueAnimator;

public final class DocTabSelectTask implements Runnable {
    public final DocTabLayoutView tabLayout;
    public final int position;
    public final boolean notify;

    public DocTabSelectTask(DocTabLayoutView docTabLayoutView, int position, boolean notify) {
        this.tabLayout = docTabLayoutView;
        this.position = position;
        this.notify = notify;
    }

    @Override
    public final void run() {
        DocTabLayoutView tabLayout = this.tabLayout;
        ValueAnimator valueAnimator = tabLayout.scrollAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        tabLayout.scrollAnimator = null;
        tabLayout.selectTab(this.position, this.notify);
    }
}
