/*
 * Holds the file row's single name view. A concrete subclass finds that view and hands it to the
 * constructor, and inflate builds the row from item_file with the default component.
 */
package com.zentania.wbgsjwd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes;

/**
 * File row: its name; no variables.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFileName;

    /**
     * The name view is final, so it stays the one found at construction.
     */
    public ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFileName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFileName = tvFileName;
    }

    @NonNull
    public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, LayoutRes.item_file, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
