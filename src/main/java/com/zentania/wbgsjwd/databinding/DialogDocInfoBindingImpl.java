/*
 * Binding for the document info dialog that finds its seven text views and binds nothing.
 * mapBindings fills an eight-slot array from sViewsWithIds. The private constructor passes those
 * views to the superclass and tags the root with this binding, then invalidateAll marks it dirty
 * and requests a rebind. executeBindings only clears the dirty flag, so hasPendingBindings turns
 * false after the first pass.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Every view is found by id; nothing is bound.
 */
public class DialogDocInfoBindingImpl extends DialogDocInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so eight slots are requested below for these seven ids.
        sViewsWithIds.put(ViewIds.tv_name, 1);
        sViewsWithIds.put(ViewIds.tv_type, 2);
        sViewsWithIds.put(ViewIds.tv_size, 3);
        sViewsWithIds.put(ViewIds.tv_create_time, 4);
        sViewsWithIds.put(ViewIds.tv_modify_time, 5);
        sViewsWithIds.put(ViewIds.tv_open_count, 6);
        sViewsWithIds.put(ViewIds.tv_close, 7);
    }

    private long mDirtyFlags = -1L;

    public DialogDocInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogDocInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: tvClose is slot 7, tvCreateTime slot 4 and
        // tvName slot 1. A renumbered id must be changed here as well as in the map.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
