/*
 * Maps the search page's four views and stores its page and view model. Bit 0x1 marks the page,
 * 0x2 the view model and 0x4 a full rebind. Each setter stores its value, raises its bit, notifies
 * its property id and requests a rebind. executeBindings clears all bits without reading either
 * variable, so hasPendingBindings turns false again after each pass.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Maps the search box, header, tabs and pager (indices 1-4); holds page and view model.
 */
public class FragmentTemplateSearchBindingImpl extends FragmentTemplateSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.et_search, 1);
        sViewsWithIds.put(ViewIds.header_bar, 2);
        sViewsWithIds.put(ViewIds.search_tab_layout, 3);
        sViewsWithIds.put(ViewIds.search_view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentTemplateSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: page and view model are plain variables, not observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first pass sees fully mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits, so a full rebind never clashes with them.
                mDirtyFlags = 0x4L;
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
        // Id 4 is the page and id 10 the view model; any other id returns false and stores
        // nothing.
        if (4 == variableId) {
            setPage((com.zentania.app.module.template.TemplateSearchFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.zentania.app.module.template.TemplateSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zentania.app.module.template.TemplateSearchFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Raises only the page bit; a null page is stored as well.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4, which matches the id checked in setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zentania.app.module.template.TemplateSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises only the view-model bit, so the two setters never overwrite each other's bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock keeps a setter that runs concurrently from losing its bit
            // before the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The page and view model are held for the fragment; the search action is set in code.
    }
}
