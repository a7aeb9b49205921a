/*
 * Click listener that holds an owner and an int. Kind 0 passes the int as a tab index to a
 * DocTabLayoutView's tab-selected callback. Any other kind sets a WaterMarkerFragment view model's
 * text color to that int.
 */
package com.zentania.app.module.doc;

import android.view.View;

import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment;

import kotlin.jvm.functions.Function1;

public final class DocTabClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance runs.
    public final int kind;
    public final Object owner;
    /**
     * Tab position for kind 0; other kinds pass the same value to setTextColor.
     */
    public final int index;

    public DocTabClickListener(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A click with no callback registered is ignored.
                Function1 onTabSelectedListener = ((DocTabLayoutView) this.owner).onTabSelectedListener;
                if (onTabSelectedListener != null) {
                    onTabSelectedListener.invoke(Integer.valueOf(this.index));
                    return;
                }
                return;
            default:
                ((WaterMarkerFragment) this.owner).getViewModel().setTextColor(this.index);
                return;
        }
    }
}
