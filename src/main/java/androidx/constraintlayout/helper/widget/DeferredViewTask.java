/*
 * run switches on kind and casts target to match, so target must be an adapter for kind 6 and a
 * WaterMarkerFragment for kind 7; any other kind does nothing.
 */
package androidx.constraintlayout.helper.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment;

/**
 * Runnable whose work depends on kind. Kind 6: after a list is committed, the adapter's rows are
 * bound again. Kind 7: the watermark palette opens once its content is laid out.
 */
public final class DeferredViewTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredViewTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6 -> ((RecyclerView.Adapter<?>) target).notifyDataSetChanged();
            case 7 -> {
                WaterMarkerFragment fragment = (WaterMarkerFragment) target;
                // The bounds are updated before the palette is toggled, so the toggle runs against
                // the refreshed bounds.
                fragment.updateEditorBounds();
                fragment.togglePalette(true);
            }
            default -> {
            }
        }
    }
}
