/*
 * Lets a list diff treat two items as one item exactly when equals holds.
 */
package com.valvovik.base.base;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Items are the same when equal; their contents then match too.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }

    /**
     * DiffUtil asks about contents only after areItemsTheSame returned true, so this always
     * answers true.
     */
    @SuppressLint("DiffUtilEquals")
    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }
}
