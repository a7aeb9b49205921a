package androidx.constraintlayout.helper.widget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runnable whose work depends on kind. Kind 6: after a list is committed, the adapter's rows are
 * bound again.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6 -> ((RecyclerView.Adapter<?>) target).notifyDataSetChanged();
            default -> {
            }
        }
    }
}
