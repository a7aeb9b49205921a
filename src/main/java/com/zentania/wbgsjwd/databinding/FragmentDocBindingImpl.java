/*
 * Binding for the documents tab that only finds five views and binds nothing. mapBindings collects
 * the root and the ids in sViewsWithIds into six slots. The private constructor casts each slot to
 * the superclass field's type, tags the root with this binding and marks it dirty. The single
 * dirty bit is set by invalidateAll and cleared by executeBindings, and hasPendingBindings reports
 * only that bit.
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
public class FragmentDocBindingImpl extends FragmentDocBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so six slots hold these five ids.
        sViewsWithIds.put(ViewIds.doc_tab_layout, 1);
        sViewsWithIds.put(ViewIds.selection_header, 2);
        sViewsWithIds.put(ViewIds.tv_selection_title, 3);
        sViewsWithIds.put(ViewIds.tv_cancel_selection, 4);
        sViewsWithIds.put(ViewIds.doc_vp, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the map: slot 1 is a DocTabLayoutView, slot 5 the ViewPager2 and
        // slot 2 the selection header LinearLayout.
        super(bindingComponent, root, 0, (com.zentania.app.module.doc.DocTabLayoutView) bindings[1], (androidx.viewpager2.widget.ViewPager2) bindings[5], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[3]);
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
