package com.valvovik.base.util;

import com.valvovik.base.base.BaseItemAdapter;
import com.valvovik.base.base.ItemDiffCallback;

/**
 * Adapter that reports the fixed count given at construction as its item count; every kind returns
 * the same count.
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
    public final int getItemCount() {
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
