/*
 * Binding for the delete-confirm dialog that only finds its five text views and binds no data. The
 * public constructor has mapBindings collect the views listed in sViewsWithIds. The private one
 * hands them to the superclass, tags the root and marks the binding dirty. The dirty flag is the
 * only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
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
public class DialogDocDeleteConfirmBindingImpl extends DialogDocDeleteConfirmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Values are slots in the array that mapBindings fills. Slot 0 is the root, which is why
        // six slots are requested below for five ids.
        sViewsWithIds.put(ViewIds.tv_title, 1);
        sViewsWithIds.put(ViewIds.tv_message, 2);
        sViewsWithIds.put(ViewIds.tv_warning, 3);
        sViewsWithIds.put(ViewIds.tv_confirm, 4);
        sViewsWithIds.put(ViewIds.tv_cancel, 5);
    }

    private long mDirtyFlags = -1L;

    public DialogDocDeleteConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogDocDeleteConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow superclass parameter order, so slot 5 (tv_cancel) comes first.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[3]);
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
