/*
 * Maps the list page's views and stores a TemplateViewModel2. Bit 0x1 marks the view model and bit
 * 0x2 a full rebind. setViewModel stores the model, raises 0x1, notifies property id 10 and
 * requests a rebind. executeBindings then clears the flags without reading the model, so the list
 * and empty view change only through code that uses the public fields.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Maps the list and its empty view (indices 1-2); holds the view model.
 */
public class FragmentTemplateListBindingImpl extends FragmentTemplateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.empty_view, 1);
        sViewsWithIds.put(ViewIds.recycler_view, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentTemplateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout at 0, the empty view at 1 and the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the view model is held as a variable, not observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and stays distinct from 0x1, which setViewModel uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the view model; any other id returns false and leaves mViewModel unchanged.
        if (10 == variableId) {
            setViewModel((com.zentania.app.module.template.TemplateViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zentania.app.module.template.TemplateViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the same model again still raises the bit and schedules a pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 10 are told even though no view reads the model here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so false keeps a change from requesting a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags ends the pending state that setViewModel or invalidateAll
            // started.
            mDirtyFlags = 0;
        }
        // The view model is held for the page; no view reads it.
    }
}
