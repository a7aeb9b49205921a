/*
 * Binds the home layout: the root LinearLayout plus a RecyclerView and three TextViews, found
 * through sViewsWithIds, and sends clicks on the three TextViews to the HomeFragment set as page.
 * The setters and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, and rewires the listeners when the page bit or
 * the full-rebind bit is set. setVariable lets generic callers pass the page or the view model by
 * id, 4 or 10.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

/**
 * Maps the hot strip and the quick-create buttons (indices 1-4); the buttons call page.onClick.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the mapped views take slots 1 to 4; the casts in the private
        // constructor depend on this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rv_hot, 1);
        sViewsWithIds.put(ViewIds.tv_excel, 2);
        sViewsWithIds.put(ViewIds.tv_ppt, 3);
        sViewsWithIds.put(ViewIds.tv_word, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view
        // later.
        setRootTag(root);
        // Because every flag starts raised, the first executeBindings attaches the listeners even
        // before a page is set, in which case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending page or view-model bits, but 0x4 alone
                // already passes the 0x5 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover bit, from a setter or from invalidateAll, means executeBindings has not
            // yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A return of false tells a generic caller that the id is not a variable of this layout.
        if (4 == variableId) {
            setPage((com.zentania.module.home.HomeFragment) variable);
        }
        else if (10 == variableId) {
            setViewModel((com.zentania.module.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPage(@Nullable com.zentania.module.home.HomeFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks the page as changed; executeBindings tests for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zentania.module.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setPage alone the flags are 0x1, 0x1 & 0x5 is nonzero, and all three
        // listeners are set again.
        com.zentania.module.home.HomeFragment page = mPage;
        // 0x1 = page, 0x4 = full rebind: the quick-create buttons report to the page.
        if ((dirtyFlags & 0x5L) != 0) {
            // The page itself is the listener, so HomeFragment must implement
            // View.OnClickListener; a null page removes the listeners.
            this.tvExcel.setOnClickListener(page);
            this.tvPpt.setOnClickListener(page);
            this.tvWord.setOnClickListener(page);
        }
    }
}
