/*
 * Binding for the edit tab that gives every tool tile the same click listener, pointed at the
 * current page. mapBindings finds eight tiles by id into slots 1 to 8, and the private constructor
 * copies them into the tiles array. setPage and invalidateAll both raise one dirty bit and request
 * a rebind. executeBindings clears the bit under the lock and, when a page is set, points the
 * shared listener at that page and reattaches it to each tile.
 */
package com.zentania.wbgsjwd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources.ViewIds;

import com.zentania.wbgsjwd.module.edit.EditFragment;

import java.util.Arrays;

public class FragmentEditBindingImpl extends FragmentEditBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_new_word, 1);
        sViewsWithIds.put(ViewIds.iv_new_excel, 2);
        sViewsWithIds.put(ViewIds.iv_new_ppt, 3);
        sViewsWithIds.put(ViewIds.iv_edit_document, 4);
        sViewsWithIds.put(ViewIds.iv_compress_file, 5);
        sViewsWithIds.put(ViewIds.iv_watermark, 6);
        sViewsWithIds.put(ViewIds.iv_convert_type, 7);
        sViewsWithIds.put(ViewIds.iv_ocr, 8);
    }
    /**
     * Created on the first bind and reused afterwards, so a rebind only changes the page the
     * listener holds.
     */
    private EditFragmentClickListener mPageOnClickListener;
    private long mDirtyFlags = -1;

    public FragmentEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root at 0 and the eight tile ids; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // copyOfRange takes slots 1 up to but not including 9, giving eight views. Adding a tile
        // means raising both this end and the count above.
        super(bindingComponent, root, 0, Arrays.copyOfRange(bindings, 1, 9, View[].class));
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Id 4 is the one setPage passes to notifyPropertyChanged; other ids return false.
        if (4 == variableId) {
            setPage((EditFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPage(@Nullable EditFragment page) {
        this.mPage = page;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditFragment page = mPage;
        if ((dirtyFlags & 0x1L) != 0 && page != null) {
            if (mPageOnClickListener == null) {
                mPageOnClickListener = new EditFragmentClickListener();
            }
            mPageOnClickListener.editFragment = page;
            for (View tile : tiles) {
                tile.setOnClickListener(mPageOnClickListener);
            }
        }
    }
}
