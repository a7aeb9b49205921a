/*
 * Runnable that refreshes a DocTabLayoutView by laying out its tabs, reapplying their styles and
 * reselecting the current tab. Every kind runs these same three steps in this order.
 */
package com.zentania.app.module.doc;

public final class DocTabLayoutRefresher implements Runnable {
    // Selects which of the merged runnables this instance runs.
    public final int kind;
    public final DocTabLayoutView tabLayout;

    public DocTabLayoutRefresher(DocTabLayoutView docTabLayoutView, int kind) {
        this.kind = kind;
        this.tabLayout = docTabLayoutView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DocTabLayoutView docTabLayoutView = this.tabLayout;
                docTabLayoutView.layoutTabs();
                docTabLayoutView.updateTabStyles();
                // Reapplies the existing selectedIndex rather than a new one, and passes false so
                // no listener is notified.
                docTabLayoutView.selectTab(docTabLayoutView.selectedIndex, false);
                return;
            default:
                DocTabLayoutView docTabLayoutView2 = this.tabLayout;
                docTabLayoutView2.layoutTabs();
                docTabLayoutView2.updateTabStyles();
                docTabLayoutView2.selectTab(docTabLayoutView2.selectedIndex, false);
                return;
        }
    }
}
