/*
 * Row adapter that compares items with a new ItemDiffCallback per instance and inflates the layout
 * id it was built with.
 */
package com.valvovik.base.util;

import com.valvovik.base.base.BaseItemAdapter;
import com.valvovik.base.base.ItemDiffCallback;

/**
 * Adapter whose rows use the layout given at construction; every kind uses the same
 * layout.
 */
public final class LayoutItemAdapter extends BaseItemAdapter {
    public final int kind;
    public final int layoutId;

    public LayoutItemAdapter(int layoutId, int kind) {
        super(new ItemDiffCallback());
        this.kind = kind;
        this.layoutId = layoutId;
    }

    @Override
    protected final int getLayoutId() {
        // Both switch arms return layoutId, so kind is stored and exposed but never changes the
        // layout.
        switch (kind) {
            case 0,1 -> {
                return layoutId;
            }
            default -> {
                return layoutId;
            }
        }
    }
}
