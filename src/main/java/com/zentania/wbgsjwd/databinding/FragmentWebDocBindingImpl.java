/*
 * Wires the web document layout to its variables. The constructor maps the three views that have
 * ids into slots. A dirty-bit word records which variables changed, and executeBindings uses up
 * that word to install the back icon's click handler. Of all the bits, only the page bit leads to
 * any work.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

import com.zentania.wbgsjwd.module.web.WebDocFragment;
import com.zentania.wbgsjwd.module.web.WebDocViewModel;

public class FragmentWebDocBindingImpl extends FragmentWebDocBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the mapped array is the root, so the ids take slots 1 to 3 and mapBindings is
        // asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_bar, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.web_view, 3);
    }
    private long mDirtyFlags = -1;

    public FragmentWebDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentWebDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[1],
                (android.widget.ImageView) bindings[2], (android.webkit.WebView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x3 sets both bits, and executeBindings tests only 0x1, so a full refresh with a
            // page present installs the listener again.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the same id that setPage reports through notifyPropertyChanged. An unknown id
        // returns false, which tells the caller this layout lacks that variable.
        if (4 == variableId) {
            setPage((WebDocFragment) variable);
        } else if (10 == variableId) {
            setViewModel((WebDocViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPage(@Nullable WebDocFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable WebDocViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The word is copied and cleared inside the lock, so a setPage that lands during
            // binding sets its bit again and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebDocFragment page = mPage;
        if ((dirtyFlags & 0x1L) != 0 && page != null) {
            // The header's back closes the page.
            ivBack.setOnClickListener(v -> page.requireActivity().finish());
        }
    }
}
