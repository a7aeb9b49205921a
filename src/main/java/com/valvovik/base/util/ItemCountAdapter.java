package com.valvovik.base.util;

import com.valvovik.base.base.BaseItemAdapter;
import com.valvovik.base.base.ItemDiffCallback;

/**
 * Adapter whose rows use the layout given at construction as count; every kind uses the same
 * layout.
 */
public final class ItemCountAdapter extends BaseItemAdapter {
    public final int kind;
    public final int count;

    public ItemCountAdapter(int count, int kind) {
        super(new ItemDiffCallback());
        this.kind = kind;
        this.count = count;
    }

    @Override
    protected final int getLayoutId() {
        switch (kind) {
            case 0,1 -> {
                return count;
            }
            default -> {
                return count;
            }
        }
    }
}
