package androidx.constraintlayout.helper.widget;

import com.zentania.wbgsjwd.module.tools.watermark.WaterMarkerFragment;

/** Posted page actions; kind 7 opens the watermark palette once its content is laid out. */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 7) {
            WaterMarkerFragment fragment = (WaterMarkerFragment) target;
            fragment.updateEditorBounds();
            fragment.togglePalette(true);
        }
    }
}
